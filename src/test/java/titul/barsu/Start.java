/*
 * Starts the app the way a phone does, in its host Robolectric: the launcher activity that the
 * app's manifest names. The steps in -Dsteps, separated by ';', are done as a user does them:
 *   type <view id> <text> | pick <spinner id> <position> | click <view id> | back | relaunch
 * An activity that a step starts opens on top; back closes the top one, relaunch starts the app
 * again with what it saved. After the start and after each step the screen is printed (each
 * shown text with its view id) and drawn into target/screen-<n>.png.
 */
package titul.barsu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	
	private final ArrayList<ActivityController<? extends Activity>> screens = new ArrayList<>();
	private int shown = 0;
	
	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		open(launcher);
		show("start");
		for (String step : System.getProperty("steps", "").split(";")) {
			String[] words = step.trim().split(" ", 3);
			Activity top = screens.get(screens.size() - 1).get();
			if (words[0].equals("back") || words[0].equals("relaunch")) {
				do {
					screens.remove(screens.size() - 1).pause().stop().destroy();
				} while (words[0].equals("relaunch") && !screens.isEmpty());
				if (screens.isEmpty()) {
					open(launcher);
				}
			} else if (words.length > 1) {
				View view = top.findViewById(top.getResources().getIdentifier(words[1], "id", app.getPackageName()));
				if (words[0].equals("type")) {
					((EditText) view).setText(words.length > 2 ? words[2] : "");
				} else if (words[0].equals("pick")) {
					((Spinner) view).setSelection(Integer.parseInt(words[2]));
				} else {
					view.performClick();
				}
			} else {
				continue;
			}
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(top).getNextStartedActivity();
			if (next != null) {
				open(next);
			}
			show(step.trim());
		}
	}
	
	private void open(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		screens.add(Robolectric.buildActivity(screen, intent).setup());
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private void show(String step) throws Exception {
		View decor = screens.get(screens.size() - 1).get().getWindow().getDecorView();
		System.out.println("== " + step + " ==");
		print(decor);
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen-" + (shown++) + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
	
	private void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
		if (view instanceof Spinner) {
			Spinner spinner = (Spinner) view;
			System.out.println(id + "[" + spinner.getSelectedItem() + "] of " + spinner.getCount());
		} else if (view instanceof TextView) {
			System.out.println(id + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
