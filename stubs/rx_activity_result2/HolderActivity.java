// Stand-in for RxActivityResult2's helper activity: starts the requested intent for a result and
// hands the answer back (not served by Maven Central).
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class HolderActivity extends Activity {
    static final String EXTRA_ID = "rx_activity_result2.request";
    private RxActivityResult.Request request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = RxActivityResult.REQUESTS.remove(getIntent().getIntExtra(EXTRA_ID, -1));
        if (request == null) {
            finish();
            return;
        }
        try {
            startActivityForResult(request.intent, 0);
        } catch (Exception e) {
            deliverError(e);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        request.onResult.accept(resultCode, data);
        finish();
    }

    private void deliverError(Exception e) {
        try {
            request.onError.accept(e);
        } catch (Exception ignored) {
        }
    }
}
