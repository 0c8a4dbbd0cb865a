package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start, as Android does it: Robolectric creates the Application that the
 * manifest names, then this starts the MAIN/LAUNCHER activity, or the component given as
 * -Dcomponent=pkg.Class with -Dextras=key=value,key=value (string extras, as am start --es), follows
 * the activities that the app starts in turn, prints what the screen shows and saves it as a PNG
 * (-Dpng=path, screen.png by default). The app's backend is the local replacement
 * (stubs/localbackend), started here unless -Dbackend.url points elsewhere.
 * Run with: mvn -q test -Dtest=Launch [-Dcomponent=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** The local replacement of the app's backend, started once unless -Dbackend.url names one. */
    @BeforeClass
    public static synchronized void startBackend() throws Exception {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", localbackend.LocalBackend.start("").getBaseUrl());
        }
    }

    @Test
    public void start() throws Exception {
        Activity top = start(System.getProperty("component"), System.getProperty("extras"));
        System.out.println("Screen: " + top.getClass().getName());
        print(top.getWindow().getDecorView(), "  ");
        save(top, System.getProperty("png", "screen.png"));
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts
     * (androidx.startup's initializers among them); Robolectric creates none.
     */
    @SuppressWarnings("unchecked")
    public static void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** Starts the launcher or the named component, then each activity it starts, and returns the top one. */
    public static Activity start(String component, String extras) throws Exception {
        createProviders();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        if (component == null || component.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            List<android.content.pm.ResolveInfo> found =
                    RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            intent.setComponent(new ComponentName(pkg, found.get(0).activityInfo.name));
        } else {
            intent = new Intent().setComponent(new ComponentName(pkg, component));
        }
        if (extras != null && !extras.isEmpty()) {
            for (String pair : extras.split(",")) {
                String[] kv = pair.split("=", 2);
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        Activity top = launch(intent);
        for (int hops = 0; hops < 10; hops++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Intent fromActivity = shadowOf(top).getNextStartedActivity();
            if (fromActivity != null) next = fromActivity;
            if (next == null) break;
            top = launch(next);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such activity: " + intent.getComponent(), e);
        }
    }

    /** Prints each shown view's id and text, indented by depth. */
    public static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }
}
