package app.base;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base of the screens drawn over the whole display, without the status bar.
 */
public abstract class FullScreenActivity extends BaseActivity {

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate sets the content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initView();
    }
}
