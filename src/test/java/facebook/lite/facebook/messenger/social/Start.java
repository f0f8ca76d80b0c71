/*
 * Finds the activity that the manifest registers for MAIN and LAUNCHER in the app's own package,
 * builds it through Robolectric's full setup, and lays its decor view out at a fixed 1080x2340
 * size. printTexts then walks that laid-out tree depth first and prints each shown TextView's
 * text, or its hint in brackets when the text is empty. The same window is drawn into an ARGB
 * bitmap and written as a PNG into the folder that buildDirectory finds next to the resource APK.
 * Native graphics mode lets the draw call render real pixels into the bitmap.
 */
package facebook.lite.facebook.messenger.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * Starts the app: launches the manifest's launcher activity under Robolectric, prints the texts its
 * window shows and saves the window as start.png in the build directory (target/ by default).
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Only the first match is used. If the manifest declares no launcher activity, get(0)
        // throws IndexOutOfBoundsException, and a class that is not an Activity makes asSubclass
        // throw ClassCastException, so the run fails before anything is drawn.
        Class<? extends Activity> launcherClass = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible in order. The launcher
        // intent is passed in so that getIntent() inside the activity sees the MAIN action.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // Drains the work posted to the main looper during setup, so the view tree is complete
        // before it is measured and read.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 2340;
        // No display lays the decor view out here, so it is measured and laid out by hand. EXACTLY
        // pins it to the 1080x2340 screen size, so drawing and the text walk see the tree as it
        // would sit on that screen.
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        System.out.println("Started " + launcherClass.getName() + "; the window shows:");
        printTexts(window);

        // ARGB_8888 uses 4 bytes per pixel, so this bitmap holds 1080*2340*4 = 10,108,800 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File(buildDirectory(), "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Returning early on a view that is not shown also skips its whole subtree, because children
     * are visited only past this check. A TextView with both text and hint prints only its text,
     * and one with neither prints nothing. Subclasses such as EditText and Button are printed too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** The build directory, taken from the Robolectric test config that Maven writes there. */
    private static File buildDirectory() throws Exception {
        Properties config = new Properties();
        try (InputStream in = Start.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // android_resource_apk holds the path of the resource APK built for the tests, and its
        // parent folder becomes the output directory. If the properties resource is missing, in is
        // null and load throws NullPointerException. mkdirs returns false when the folder already
        // exists, and that result is ignored.
        File dir = new File(config.getProperty("android_resource_apk")).getParentFile();
        dir.mkdirs();
        return dir;
    }
}
