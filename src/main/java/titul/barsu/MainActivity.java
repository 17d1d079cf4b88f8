/*
 * Collects academic form data: department, faculty, student gender wording, lecturer position and
 * several free-text fields. Each value is saved under its own SharedPreferences file, and then
 * TitulActivity is opened. Spinner picks are written as soon as they are selected, while the text
 * fields are written only when button2 is pressed. Two favourites lists (entries typed into name_d
 * and into name_Prepod) are stored as one ';'-joined string each, then split into lists that back
 * spinner3 and spinner6. Picking an entry copies it back into its text field. initialize must bind
 * views and listeners before initializeLogic fills the spinners and writes the defaults.
 */
package titul.barsu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
	
	
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private LinearLayout linear26iui;
	private LinearLayout linear25;
	private TextView textview12;
	private LinearLayout linear1iui;
	private Button button2;
	private AdView adview1;
	private Button button3;
	private LinearLayout linear26iuii;
	private Spinner spinner1;
	private LinearLayout linear26iuii2;
	private Spinner spinner2;
	private LinearLayout linear26iuii3;
	private EditText name_d;
	private LinearLayout linear26;
	private LinearLayout linear32iuii1;
	private EditText number_usr;
	private LinearLayout linear33iuii2;
	private EditText theme;
	private LinearLayout linear26iuii4;
	private Spinner spinner4;
	private LinearLayout linear27iuii;
	private EditText edittext1;
	private LinearLayout linear28iuii;
	private EditText edittext2;
	private LinearLayout linear29iuii;
	private Spinner spinner5;
	private EditText k_n_stepen;
	private LinearLayout linear30iuii;
	private EditText name_Prepod;
	private TextView textview1;
	private TextView textview13;
	private TextView textview14;
	private Button button1;
	private Spinner spinner3;
	private TextView textview19;
	private TextView textview20;
	private TextView textview21;
	private TextView textview22;
	private TextView textview23;
	private TextView textview24;
	private TextView textview25;
	private Button button4;
	private Spinner spinner6;
	
	/**
	 * Each preference object is a separate file holding a single key of the same name, except
	 * fav2s, whose list is stored under the key "fav". Readers elsewhere must use the same file
	 * and key pair.
	 */
	private SharedPreferences fav;
	private SharedPreferences k;
	private SharedPreferences f;
	private SharedPreferences p;
	private SharedPreferences d_p;
	private SharedPreferences n_d;
	private SharedPreferences num;
	private SharedPreferences th;
	private SharedPreferences g;
	private SharedPreferences name;
	private SharedPreferences n_p;
	private SharedPreferences fav2s;
	private SharedPreferences po;
	private SharedPreferences po2;
	
	private String fav1 = "";
	/**
	 * Holds the position read back from spinner4 in initializeLogic. It is a double only for
	 * storage, and it is compared against 0 and 1.
	 */
	private double pol_pos = 0;
	/**
	 * Last position picked in spinner5. button2 checks it for 4, the index of "Кандидат наук" in
	 * dolj_pr, to decide whether d_p is rebuilt from k_n_stepen.
	 */
	private double pos = 0;
	private String fav2 = "";
	/**
	 * Set to "id" by button1 just before spinner3 gets a new adapter. The selection callback that
	 * follows then restores the typed text instead of showing the first favourite, and clears this
	 * flag.
	 */
	private String id1 = "";
	/**
	 * Same one-shot flag as id1, for button4 and spinner6.
	 */
	private String id2 = "";
	
	/**
	 * These lists are the exact backing data of their spinners, so spinner positions index
	 * straight into them. Changing their order changes what gets saved, and the pos == 4 check
	 * depends on the order of dolj_pr.
	 */
	private ArrayList<String> kafedra = new ArrayList<>();
	private ArrayList<String> facult = new ArrayList<>();
	private ArrayList<String> fav1_1 = new ArrayList<>();
	private ArrayList<String> pol = new ArrayList<>();
	private ArrayList<String> dolj_pr = new ArrayList<>();
	private ArrayList<String> fav2_2 = new ArrayList<>();
	
	private Intent titul = new Intent();
	private Intent about = new Intent();
	private AdListener _ads_ad_listener;
	private InterstitialAd ads;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		// The order matters: initializeLogic uses the views and preference objects that initialize
		// assigns, so swapping these calls would hit null fields.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		linear26iui = findViewById(R.id.linear26iui);
		linear25 = findViewById(R.id.linear25);
		textview12 = findViewById(R.id.textview12);
		linear1iui = findViewById(R.id.linear1iui);
		button2 = findViewById(R.id.button2);
		adview1 = findViewById(R.id.adview1);
		button3 = findViewById(R.id.button3);
		linear26iuii = findViewById(R.id.linear26iuii);
		spinner1 = findViewById(R.id.spinner1);
		linear26iuii2 = findViewById(R.id.linear26iuii2);
		spinner2 = findViewById(R.id.spinner2);
		linear26iuii3 = findViewById(R.id.linear26iuii3);
		name_d = findViewById(R.id.name_d);
		linear26 = findViewById(R.id.linear26);
		linear32iuii1 = findViewById(R.id.linear32iuii1);
		number_usr = findViewById(R.id.number_usr);
		linear33iuii2 = findViewById(R.id.linear33iuii2);
		theme = findViewById(R.id.theme);
		linear26iuii4 = findViewById(R.id.linear26iuii4);
		spinner4 = findViewById(R.id.spinner4);
		linear27iuii = findViewById(R.id.linear27iuii);
		edittext1 = findViewById(R.id.edittext1);
		linear28iuii = findViewById(R.id.linear28iuii);
		edittext2 = findViewById(R.id.edittext2);
		linear29iuii = findViewById(R.id.linear29iuii);
		spinner5 = findViewById(R.id.spinner5);
		k_n_stepen = findViewById(R.id.k_n_stepen);
		linear30iuii = findViewById(R.id.linear30iuii);
		name_Prepod = findViewById(R.id.name_Prepod);
		textview1 = findViewById(R.id.textview1);
		textview13 = findViewById(R.id.textview13);
		textview14 = findViewById(R.id.textview14);
		button1 = findViewById(R.id.button1);
		spinner3 = findViewById(R.id.spinner3);
		textview19 = findViewById(R.id.textview19);
		textview20 = findViewById(R.id.textview20);
		textview21 = findViewById(R.id.textview21);
		textview22 = findViewById(R.id.textview22);
		textview23 = findViewById(R.id.textview23);
		textview24 = findViewById(R.id.textview24);
		textview25 = findViewById(R.id.textview25);
		button4 = findViewById(R.id.button4);
		spinner6 = findViewById(R.id.spinner6);
		fav = getSharedPreferences("fav", Activity.MODE_PRIVATE);
		k = getSharedPreferences("k", Activity.MODE_PRIVATE);
		f = getSharedPreferences("f", Activity.MODE_PRIVATE);
		p = getSharedPreferences("p", Activity.MODE_PRIVATE);
		d_p = getSharedPreferences("d_p", Activity.MODE_PRIVATE);
		n_d = getSharedPreferences("n_d", Activity.MODE_PRIVATE);
		num = getSharedPreferences("num", Activity.MODE_PRIVATE);
		th = getSharedPreferences("th", Activity.MODE_PRIVATE);
		g = getSharedPreferences("g", Activity.MODE_PRIVATE);
		name = getSharedPreferences("name", Activity.MODE_PRIVATE);
		n_p = getSharedPreferences("n_p", Activity.MODE_PRIVATE);
		fav2s = getSharedPreferences("fav2s", Activity.MODE_PRIVATE);
		po = getSharedPreferences("po", Activity.MODE_PRIVATE);
		po2 = getSharedPreferences("po2", Activity.MODE_PRIVATE);
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only the free-text fields are saved here. k, f, p and d_p were already written
				// by the spinner listeners, so TitulActivity sees the latest selection of every
				// control.
				n_d.edit().putString("n_d", name_d.getText().toString()).commit();
				num.edit().putString("num", number_usr.getText().toString()).commit();
				th.edit().putString("th", theme.getText().toString()).commit();
				g.edit().putString("g", edittext1.getText().toString()).commit();
				name.edit().putString("name", edittext2.getText().toString()).commit();
				// Overrides the position text that spinner5 stored with one built from k_n_stepen.
				// For example, typing "технических" saves "Кандидат технических наук". For any
				// other position the spinner's own entry stays as saved.
				if (pos == 4) {
					d_p.edit().putString("d_p", "Кандидат ".concat(k_n_stepen.getText().toString().concat(" наук"))).commit();
				}
				n_p.edit().putString("n_p", name_Prepod.getText().toString()).commit();
				titul.setAction(Intent.ACTION_VIEW);
				titul.setClass(getApplicationContext(), TitulActivity.class);
				startActivity(titul);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				about.setAction(Intent.ACTION_VIEW);
				about.setClass(getApplicationContext(), AboutActivity.class);
				startActivity(about);
			}
		});
		
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				// Saves the department text, not the index, so the reader needs no copy of
				// kafedra.
				k.edit().putString("k", kafedra.get(_position)).commit();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				f.edit().putString("f", facult.get(_position)).commit();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		name_d.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				if (_position == 0) {
					// Only positions 0 and 1 exist in pol, so p always ends up as one of these two
					// words, and initializeLogic relies on that when restoring spinner4.
					p.edit().putString("p", "студент").commit();
				}
				if (_position == 1) {
					p.edit().putString("p", "студентка").commit();
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				// The raw entry is saved first. When position 4 is chosen, it is replaced later by
				// button2 with the text built from k_n_stepen.
				d_p.edit().putString("d_p", dolj_pr.get(_position)).commit();
				// k_n_stepen is shown only for position 4, where its text is needed.
				if (_position == 4) {
					k_n_stepen.setVisibility(View.VISIBLE);
				}
				else {
					k_n_stepen.setVisibility(View.GONE);
				}
				pos = _position;
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Keeps the current text, because the adapter reset below triggers a selection
				// that would otherwise overwrite name_d.
				po.edit().putString("po", name_d.getText().toString()).commit();
				id1 = "id";
				// The stored string is a run of entries, each ending in ';'. The first save writes
				// "x;" and later saves append, so "a;" plus "b" gives "a;b;". Entries are not
				// checked for duplicates, so saving the same text twice lists it twice.
				if (fav.getString("fav", "").equals("")) {
					fav.edit().putString("fav", name_d.getText().toString().concat(";")).commit();
				}
				else {
					fav.edit().putString("fav", fav.getString("fav", "").concat(name_d.getText().toString().concat(";"))).commit();
				}
				fav1 = fav.getString("fav", "");
				// The trailing ';' leaves no extra item, because String.split drops trailing empty
				// strings: "a;b;" gives ["a", "b"]. Text that itself contains ';' is split into
				// several entries.
				String[] split = fav1.split(";");
				
				fav1_1.clear();
				for (String entry : split) {
					fav1_1.add(entry);
				}
				// A new adapter is built each time rather than notifying the old one, because
				// fav1_1 was refilled in place.
				spinner3.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, fav1_1));
			}
		});
		
		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				// Copies the chosen favourite into name_d. When the flag below is set, this is
				// immediately replaced by the saved text, so a just-saved entry never overwrites
				// what the user typed.
				name_d.setText(fav1_1.get(_position));
				if (id1.equals("id")) {
					name_d.setText(po.getString("po", ""));
					id1 = "";
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same flow as button1, but for name_Prepod, fav2s, po2, id2 and spinner6.
				po2.edit().putString("po2", name_Prepod.getText().toString()).commit();
				id2 = "id";
				if (fav2s.getString("fav", "").equals("")) {
					fav2s.edit().putString("fav", name_Prepod.getText().toString().concat(";")).commit();
				}
				else {
					fav2s.edit().putString("fav", fav2s.getString("fav", "").concat(name_Prepod.getText().toString().concat(";"))).commit();
				}
				fav2 = fav2s.getString("fav", "");
				String[] split = fav2.split(";");
				
				fav2_2.clear();
				for (String entry : split) {
					fav2_2.add(entry);
				}
				// Because id2 was just set, the selection fired for this adapter restores
				// name_Prepod from po2 instead of the first list entry.
				spinner6.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, fav2_2));
			}
		});
		
		spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _position, long _param4) {
				// fav2_2 is refilled both by button4 and in _loadLecturerFavourites, and both always
				// install a fresh adapter afterwards, so _position stays within the list.
				name_Prepod.setText(fav2_2.get(_position));
				if (id2.equals("id")) {
					name_Prepod.setText(po2.getString("po2", ""));
					id2 = "";
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		_ads_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
				ads = new InterstitialAd(getApplicationContext());
				ads.setAdListener(_ads_ad_listener);
				ads.setAdUnitId("YOUR_AD_UNIT_ID");
				ads.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
				ads.show();
			}
			
			@Override
			public void onAdFailedToLoad(int _param1) {
				
			}
			
			@Override
			public void onAdOpened() {
				
			}
			
			@Override
			public void onAdClosed() {
				
			}
		};
	}
	
	private void initializeLogic() {
		// Loads the banner declared in the layout. Loading does not block, and the result is not
		// used by the rest of this setup.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		kafedra.add("Информационных технологий и физико-математических дисциплин");
		kafedra.add("Технического обеспечения сельскохозяйственного производства и агрономии");
		kafedra.add("Технологии и оборудования машиностроения");
		kafedra.add("Дошкольного образования и технологий\u00a0");
		kafedra.add("Естественнонаучных дисциплин");
		kafedra.add("Педагогики и социально-гуманитарных дисциплин");
		kafedra.add("Психологии и физического воспитания");
		kafedra.add("Профессиональной иноязычной подготовки");
		kafedra.add("Теории и практики германских языков\u00a0");
		kafedra.add("Филологии");
		kafedra.add("Бухгалтерского учета, анализа, аудита и статистики");
		kafedra.add("Гражданских и уголовно-правовых дисциплин");
		kafedra.add("Общеправовых дисциплин и государственного управления");
		kafedra.add("Теоретической и прикладной экономики");
		// setSelection(0) is called before the default is written below, so k holds the first
		// department even if the listener has not fired yet.
		spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, kafedra));
		spinner1.setSelection(0);
		facult.add("Инженерный факультет");
		facult.add("Факультет Педагогики и психологии");
		facult.add("Факультет славянских и германских языков");
		facult.add("Факультет экономики и права");
		// Writes defaults directly, so that k and f always have a value even if the user never
		// touches spinner1 or spinner2. Later selections overwrite them.
		k.edit().putString("k", kafedra.get(0)).commit();
		f.edit().putString("f", facult.get(0)).commit();
		spinner2.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, facult));
		spinner2.setSelection(0);
		// Restores the saved paper favourites with the same ';' parsing as button1, but without
		// setting id1, so the first selection shows the first favourite in name_d.
		fav1 = fav.getString("fav", "");
		String[] split = fav1.split(";");
		
		fav1_1.clear();
		for (String entry : split) {
			fav1_1.add(entry);
		}
		spinner3.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, fav1_1));
		spinner3.setSelection(0);
		pol.add("Мужской");
		pol.add("Женский");
		spinner4.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, pol));
		spinner4.setSelection(0);
		// Restores spinner4 from the saved word. It then writes the word back from the selected
		// position, so p matches spinner4 even if it held something other than the two known
		// words.
		if (!p.getString("p", "").equals("")) {
			if (p.getString("p", "").equals("студент")) {
				spinner4.setSelection(0);
			}
			if (p.getString("p", "").equals("студентка")) {
				spinner4.setSelection(1);
			}
			pol_pos = spinner4.getSelectedItemPosition();
			if (pol_pos == 0) {
				p.edit().putString("p", "студент").commit();
			}
			if (pol_pos == 1) {
				p.edit().putString("p", "студентка").commit();
			}
		}
		dolj_pr.add("Старший преподаватель");
		dolj_pr.add("Преподаватель");
		dolj_pr.add("Доцент");
		dolj_pr.add("Магистр");
		// Must stay at index 4: spinner5's listener and button2 both test for that position.
		dolj_pr.add("Кандидат наук");
		spinner5.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, dolj_pr));
		spinner5.setSelection(0);
		// Resets d_p to the first position on every launch, and k_n_stepen starts hidden to match.
		// A stored position from an earlier run is not restored.
		d_p.edit().putString("d_p", dolj_pr.get(0)).commit();
		k_n_stepen.setVisibility(View.GONE);
		// Only g and name are restored into their fields. The other text fields start empty on
		// every launch, even though button2 saved them.
		edittext1.setText(g.getString("g", ""));
		edittext2.setText(name.getString("name", ""));
		// Styling runs after the adapters are set, and the favourites for spinner6 are loaded
		// last, by _loadLecturerFavourites.
		_styleForm();
		_loadLecturerFavourites();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	/**
	 * Builds a background with a flat fill from _color_start, the given corner radius and a stroke,
	 * and wraps it in a grey ripple for touch feedback. _stroke_color may be given with or without
	 * '#', because any '#' is removed and one is added back.
	 */
	public void _styleView(final View _view, final String _color_start, final String _color_end, final double _corner_radius, final double _stroke_size, final String _stroke_color) {
		android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
		background.setColor(Color.parseColor(_color_start)); 
		background.setCornerRadius((float) _corner_radius);
		background.setStroke((int) _stroke_size, Color.parseColor("#" + _stroke_color.replace("#", "")));
		// The single empty state set matches every state, so the ripple is always #FF757575. The
		// mask is null, so the ripple is bounded by the view itself.
		_view.setBackground(new android.graphics.drawable.RippleDrawable(
		new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#FF757575")}),
		background, null));
		// The elevation is set in pixels, not dp, so the shadow looks smaller on dense screens.
		_view.setElevation(5);
	}
	
	
	/**
	 * Rows get the blue fill with square corners. Inputs and spinners get the light fill. Only
	 * linear1iui is rounded, with radius 20. Stroke width 0 means no outline is drawn.
	 */
	public void _styleForm() {
		_styleView(linear1iui, "#ffffff", "#ffffff", 20, 0, "#ffffff");
		_styleView(linear26iuii, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear26iuii2, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear26iuii3, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear32iuii1, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear26iuii4, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear27iuii, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear28iuii, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear29iuii, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear30iuii, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(linear33iuii2, "#0288D1", "#0288D1", 0, 0, "#0288D1");
		_styleView(name_d, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(number_usr, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(theme, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(edittext1, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(edittext2, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(k_n_stepen, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(name_Prepod, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(spinner1, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(spinner2, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(spinner3, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(spinner4, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
		_styleView(spinner5, "#FAFAFA", "#FAFAFA", 0, 0, "#FAFAFA");
	}
	
	
	/**
	 * Loads the lecturer favourites from fav2s with the same ';' parsing as button4. id2 is not
	 * set, so the first selection shows the first favourite in name_Prepod.
	 */
	public void _loadLecturerFavourites() {
		fav2 = fav2s.getString("fav", "");
		String[] split = fav2.split(";");
		
		fav2_2.clear();
		for (String entry : split) {
			fav2_2.add(entry);
		}
		spinner6.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, fav2_2));
		spinner6.setSelection(0);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density. For example, 10 dp at density
		// 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
