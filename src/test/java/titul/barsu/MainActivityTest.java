/*
 * Robolectric tests drive MainActivity through its views, as a user would, and check what it
 * writes to SharedPreferences and what the screens it opens show. Helpers read and write the same
 * preference files the app uses, and idle the main looper after picks and clicks so that posted
 * callbacks run before the asserts. Calling launch again builds a new activity over the same saved
 * files, which is how persistence is checked.
 */
package titul.barsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * setup() runs the activity through create, start and resume, so any values MainActivity saves
	 * while starting are already written.
	 */
	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
	
	/**
	 * The key equals the file name, except in fav2s, where the list is kept under "fav". The
	 * default is null, so a value that was never saved fails assertEquals instead of matching "".
	 */
	private static String saved(String file) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(file.equals("fav2s") ? "fav" : file, null);
	}
	
	/**
	 * commit() writes at once, so the value is there before a later launch reads it.
	 */
	private static void save(String file, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(file, value).commit();
	}
	
	private static Spinner spinner(Activity activity, int id) {
		return activity.findViewById(id);
	}
	
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	/**
	 * The selection listener runs through the main looper, so idling makes the save happen before
	 * the caller checks it.
	 */
	private static void pick(Activity activity, int id, int position) {
		spinner(activity, id).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}
	
	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Opens the activity that the click started, as the phone does, and returns all its text. */
	private static String openedScreen(Activity activity, Class<? extends Activity> expected) {
		// getNextStartedActivity returns the last intent the activity started, and the assert
		// checks which class it targets.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		StringBuilder text = new StringBuilder();
		// The target is built from that same intent, so anything the intent carries reaches it as
		// it would on a phone.
		collect(Robolectric.buildActivity(expected, next).setup().get().getWindow().getDecorView(), text);
		return text.toString();
	}
	
	/**
	 * This walks the views depth first. EditText and Button are TextViews, so typed and button
	 * text is collected too; other views that are not groups add nothing.
	 */
	private static void collect(View view, StringBuilder text) {
		if (view instanceof TextView) {
			text.append(((TextView) view).getText()).append('\n');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}
	
	@Test
	public void opensFormWithDefaultsAndSavedAnswers() {
		save("g", "ИТ-21");
		save("name", "Иванова Анна");
		save("p", "студентка");
		MainActivity activity = launch();
		// These are the item counts of the four spinners; the saved k, f and d_p below show the
		// defaults written at launch with no pick.
		assertEquals(14, spinner(activity, R.id.spinner1).getCount());
		assertEquals(4, spinner(activity, R.id.spinner2).getCount());
		assertEquals(2, spinner(activity, R.id.spinner4).getCount());
		assertEquals(5, spinner(activity, R.id.spinner5).getCount());
		assertEquals("Информационных технологий и физико-математических дисциплин", saved("k"));
		assertEquals("Инженерный факультет", saved("f"));
		assertEquals("Старший преподаватель", saved("d_p"));
		assertEquals("ИТ-21", text(activity, R.id.edittext1));
		assertEquals("Иванова Анна", text(activity, R.id.edittext2));
		// With "студентка" saved in p before launch, spinner4 opens at position 1.
		assertEquals(1, spinner(activity, R.id.spinner4).getSelectedItemPosition());
		assertEquals("студентка", saved("p"));
	}
	
	@Test
	public void spinnerPicksAreSavedAndWordingComesBack() {
		MainActivity activity = launch();
		// Position 13 of spinner1 and position 3 of spinner2 map to the k and f wording asserted
		// below.
		pick(activity, R.id.spinner1, 13);
		pick(activity, R.id.spinner2, 3);
		pick(activity, R.id.spinner4, 1);
		assertEquals("Теоретической и прикладной экономики", saved("k"));
		assertEquals("Факультет экономики и права", saved("f"));
		assertEquals("студентка", saved("p"));
		// A fresh launch reads p back and selects position 1 again.
		assertEquals(1, spinner(launch(), R.id.spinner4).getSelectedItemPosition());
	}
	
	@Test
	public void candidateOfSciencePositionIsBuiltFromTypedBranch() {
		MainActivity activity = launch();
		pick(activity, R.id.spinner5, 4);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.k_n_stepen).getVisibility());
		type(activity, R.id.k_n_stepen, "технических");
		click(activity, R.id.button2);
		assertEquals("Кандидат технических наук", saved("d_p"));
		pick(activity, R.id.spinner5, 2);
		assertEquals(View.GONE, activity.findViewById(R.id.k_n_stepen).getVisibility());
		click(activity, R.id.button2);
		assertEquals("Доцент", saved("d_p"));
	}
	
	/** Saves two favourites with the button, checks the list, picks the second and relaunches. */
	private static void checkFavourites(int field, int button, int list, String file, String first, String second) {
		MainActivity activity = launch();
		type(activity, field, first);
		click(activity, button);
		type(activity, field, second);
		click(activity, button);
		// Each entry in the list is followed by ';', including the last one.
		assertEquals(first + ";" + second + ";", saved(file));
		assertEquals(2, spinner(activity, list).getCount());
		assertEquals(second, text(activity, field));
		type(activity, field, "");
		// Picking position 1 fills the emptied field with the second entry.
		pick(activity, list, 1);
		assertEquals(second, text(activity, field));
		MainActivity again = launch();
		assertEquals(2, spinner(again, list).getCount());
		// After a relaunch the list holds both entries, and the field shows the one at position 0.
		assertEquals(first, text(again, field));
	}
	
	@Test
	public void favouritesAreSavedListedAndPicked() {
		checkFavourites(R.id.name_d, R.id.button1, R.id.spinner3, "fav", "Лабораторная работа", "Курсовая работа");
		checkFavourites(R.id.name_Prepod, R.id.button4, R.id.spinner6, "fav2s", "Петров П.П.", "Сидоров С.С.");
	}
	
	@Test
	public void helpersGiveTheirValues() {
		MainActivity activity = launch();
		activity.showMessage("Сохранено");
		assertEquals("Сохранено", ShadowToast.getTextOfLatestToast());
		// getDip(10) must equal 10 times the display density.
		assertEquals(10 * activity.getResources().getDisplayMetrics().density, activity.getDip(10), 0.001);
		HashSet<Integer> drawn = new HashSet<>();
		// With 200 draws from 3..5, all three values must appear, which shows both ends are
		// inclusive.
		for (int i = 0; i < 200; i++) {
			drawn.add(activity.getRandom(3, 5));
		}
		assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), drawn);
		View header = activity.findViewById(R.id.textview12);
		// The header sits 16 pixels in from the left and 16 pixels below the top of the scroll
		// view.
		assertEquals(16, activity.getLocationX(header));
		assertEquals(activity.getLocationY(activity.findViewById(R.id.vscroll1)) + 16, activity.getLocationY(header));
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(3, true);
		// Unchecking 2 leaves positions 1 and 3, which are returned as doubles.
		list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0, 3.0), activity.getCheckedItemPositionsToArray(list));
		// 320 by 470 is the display size under Robolectric's default settings.
		assertEquals(320, activity.getDisplayWidthPixels());
		assertEquals(470, activity.getDisplayHeightPixels());
	}
	
	@Test
	public void makesTitlePageFromTheForm() {
		MainActivity activity = launch();
		pick(activity, R.id.spinner1, 2);
		pick(activity, R.id.spinner2, 1);
		pick(activity, R.id.spinner4, 1);
		pick(activity, R.id.spinner5, 4);
		type(activity, R.id.k_n_stepen, "технических");
		type(activity, R.id.name_d, "Лабораторная работа");
		type(activity, R.id.number_usr, "3");
		type(activity, R.id.theme, "Массивы");
		type(activity, R.id.edittext1, "ИТ-21");
		type(activity, R.id.edittext2, "Иванова Анна");
		type(activity, R.id.name_Prepod, "Петров П.П.");
		click(activity, R.id.button2);
		String page = openedScreen(activity, TitulActivity.class);
		// Position 2 of spinner1 and position 1 of spinner2 give the department and faculty,
		// spinner4 gives the student wording, and the branch gives the degree.
		for (String value : new String[] {"Технологии и оборудования машиностроения", "Факультет Педагогики и психологии",
				"студентка", "Кандидат технических наук", "Лабораторная работа № 3", "Массивы", "ИТ-21", "Иванова Анна", "Петров П.П."}) {
			assertTrue(value, page.contains(value));
		}
	}
	
	@Test
	public void opensAbout() {
		MainActivity activity = launch();
		// button3 starts AboutActivity, whose layout text contains "титульный лист".
		click(activity, R.id.button3);
		assertTrue(openedScreen(activity, AboutActivity.class).contains("титульный лист"));
	}
}
