/*
 * Shows the paper's title page built from the ten values that MainActivity saves, each read from
 * its own SharedPreferences file under the key of the same name.
 */
package titul.barsu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Builds the title page from the ten preference files that MainActivity writes and has no inputs
 * or state of its own. onCreate must inflate the layout before initialize, because findViewById
 * only finds views in the current content view.
 */
public class TitulActivity extends AppCompatActivity {
	
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	private TextView textview5;
	
	/**
	 * Each preference field opens its own file, and the value sits under a key equal to the file
	 * name. MainActivity has to use the same file and key, or getString falls back to "".
	 */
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
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.titul);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview2 = findViewById(R.id.textview2);
		textview3 = findViewById(R.id.textview3);
		textview4 = findViewById(R.id.textview4);
		textview5 = findViewById(R.id.textview5);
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
	}
	
	/**
	 * Each block joins fixed wording with saved values. A value that was never saved adds "", so
	 * the block keeps only its wording; with nothing saved, textview3 reads " № \nпо теме: «»".
	 */
	private void initializeLogic() {
		textview2.setText(f.getString("f", "").concat("\nКафедра ").concat(k.getString("k", "")));
		// For example, n_d "Лабораторная работа", num "3" and th "Массивы" give "Лабораторная
		// работа № 3\nпо теме: «Массивы»", as the test expects.
		textview3.setText(n_d.getString("n_d", "").concat(" № ").concat(num.getString("num", "")).concat("\nпо теме: «").concat(th.getString("th", "")).concat("»"));
		// The value in p is the wording MainActivity saves for the spinner4 choice, such as
		// "студентка", so it follows the form's pick and not a fixed word.
		textview4.setText("Выполнил(а): ".concat(p.getString("p", "")).concat(" группы ").concat(g.getString("g", "")).concat("\n").concat(name.getString("name", "")));
		textview5.setText("Проверил(а): ".concat(d_p.getString("d_p", "")).concat("\n").concat(n_p.getString("n_p", "")));
	}
}
