package mobi.lanvilin.device.toolkit_l1;

import android.app.Application;
import android.content.Context;

import io.objectbox.BoxStore;

import mobi.lanvilin.device.toolkit_l1.model.MyObjectBox;

/**
 * Holds the application context for static access and the app's one ObjectBox store.
 */
public abstract class AppBase extends Application {
    public static Context context;
    private BoxStore boxStore;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        boxStore = MyObjectBox.builder().androidContext(this).build();
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }
}
