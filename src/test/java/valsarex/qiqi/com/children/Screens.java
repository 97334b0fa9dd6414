/*
 * JUnit rule managing activity lifecycles for Robolectric tests: start builds and fully sets up an
 * activity and remembers its controller, and after the test every remembered one is paused,
 * stopped and destroyed in start order.
 */
package valsarex.qiqi.com.children;

import android.app.Activity;
import android.content.Intent;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens for a test and destroys them after it, so that no screen of one test stays
 * registered with EventBus and answers the ad events of the next. Background tasks run in place,
 * so a screen's list is filled once the main looper idles.
 */
public class Screens extends ExternalResource {
    private final List<ActivityController<?>> started = new ArrayList<>();

    public <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start and resume, so the returned screen is
        // live.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Override
    protected void before() {
        // Set before any screen starts, so async tasks run synchronously on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }
}
