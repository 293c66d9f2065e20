/*
 * The stub server's URL goes into the login and storage host preferences, and the launcher
 * activity is resolved from the manifest. A loop then builds each screen in turn and runs the
 * looper for a while. It prints the visible views and follows the intent that screen started. A
 * click on tv_agree stands in for the user's consent when a screen opens nothing by itself. Up to
 * five screens are followed. The last one can be drawn into a PNG.
 */
package vip.invit.anna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

import server.StubServer;

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric against
 * stubs/server on a free loopback port, follows each screen that the app opens, agrees on the
 * privacy screen as a user would, and prints the texts that each screen shows. Its name keeps it
 * out of surefire's default includes: run it as
 * {@code mvn -q test -Dtest=AppLauncher [-Dapp.runMillis=3000] [-Dapp.screenshot=target/app.png]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Context app = RuntimeEnvironment.getApplication();
            // commit writes synchronously, so both hosts are in place before the first screen
            // reads them.
            app.getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                    .putString("login_host", server.url()).putString("oss_host", server.url() + "/stub/oss").commit();
            System.out.println("[app] server " + server.url());
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            // The first matching activity is the one started. The list is assumed not to be empty.
            String name = found.get(0).activityInfo.name;
            Intent intent = new Intent(launcher).setClassName(app, name);
            long runMillis = Long.getLong("app.runMillis", 3000L);
            Activity activity = null;
            // The loop ends when a screen opens nothing further, or after five screens, so two
            // screens that keep opening each other cannot loop forever.
            for (int screens = 0; intent != null && screens < 5; screens++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup takes the activity through create, start and resume, as a real launch
                // would.
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                idle(runMillis);
                System.out.println("[app] == " + cls.getSimpleName());
                print(activity.getWindow().getDecorView(), "  ");
                // getNextStartedActivity consumes the intent, so each started screen is followed
                // only once.
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
                // getIdentifier returns 0 when no tv_agree id exists, and then the consent step is
                // skipped.
                int agree = activity.getResources().getIdentifier("tv_agree", "id", app.getPackageName());
                if (intent == null && agree != 0 && activity.findViewById(agree) != null) {
                    System.out.println("[app] click " + ((TextView) activity.findViewById(agree)).getText());
                    activity.findViewById(agree).performClick();
                    idle(200);
                    intent = Shadows.shadowOf(activity).getNextStartedActivity();
                }
            }
            String shot = System.getProperty("app.screenshot");
            if (shot != null && activity != null) {
                View root = activity.getWindow().getDecorView();
                // Both sides are at least 1 pixel, because createBitmap refuses a width or height
                // of zero, as an unlaid-out view would give.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(shot)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("[app] screenshot " + shot);
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper for the given time, letting background requests come back. */
    static void idle(long millis) throws InterruptedException {
        // The looper is idled every 20 ms until the time is up. Callbacks posted from background
        // threads run as they arrive, not all at the end.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // A last pass runs anything posted during the final sleep.
        ShadowLooper.idleMainLooper();
    }

    static void print(View view, String indent) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that have no resource entry, such as ids made at
            // runtime. Those views print without an id.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither id nor text prints nothing, but its children are still walked.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println("[app]" + indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
