/*
 * Draws a quarter-circle progress indicator by clipping two square bitmaps to pie wedges. A grey
 * background circle is clipped to a fixed 90-degree wedge, and a green circle to a wedge that
 * sweeps 90 × clip / 100 degrees. Both wedges start at startAngle. Both bitmaps are scaled to 220
 * dp squares at construction, which requires the context to be an Activity. Until setClipping
 * runs, the progress path is empty and no green is drawn. onDraw applies the background clip first
 * and the progress clip second, so the green wedge is limited to the background wedge.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import mobi.lanvilin.device.toolkit_l1.R;

// Semicircle progress bar
public class SemiCircleProgressBarView extends View {


    public static final int DEFAULT_HEIGHT = 220;
    private Context mContext;
    private Path mClippingPath;
    private Bitmap mBitmap;

    private Path mBackClippingPath;
    private Bitmap mBackBitmap;

    /**
     * Background drawable resource; setBackgroundCircleDrawable replaces it and rebuilds the
     * background bitmap.
     */
    private int backCircleDrawableRes = R.drawable.circle_grey;
    /**
     * Start angle in degrees for both wedges, as Path.addArc measures it (0 points right, angles
     * grow clockwise). Only the attribute-set constructor reads it from layout.
     */
    private int startAngle = 0;

    public SemiCircleProgressBarView(Context context) {
        super(context);
        this.mContext = context;
        initilizeImage();
        initBackgroundImage();
    }

    public SemiCircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initilizeImage();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SemiCircleProgressBarView);
        // Index 0 is the first attribute in the SemiCircleProgressBarView styleable; the default
        // is 0.
        startAngle = typedArray.getInteger(0, 0);
        typedArray.recycle();
        initBackgroundImage();

    }

    public void setBackgroundCircleDrawable(int backgroundCircleDrawableRes){
        backCircleDrawableRes = backgroundCircleDrawableRes;
        initBackgroundImage();
        invalidate();
    }

    private void initBackgroundImage(){
        mBackClippingPath = new Path();
        mBackBitmap  = drawableToBitmap(mContext.getResources().getDrawable(backCircleDrawableRes));
        // The aspect ratio is ignored. Example: at density 2.0 both sides become 440 px.
        mBackBitmap = Bitmap.createScaledBitmap(mBackBitmap, (int) (220 * getScreenDensity()), (int) (220 * getScreenDensity()), false);
        RectF rect = new RectF(0, 0, mBackBitmap.getWidth(), mBackBitmap.getHeight());

        // Centre, arc, back to centre: the closed shape is a pie wedge rather than a chord
        // segment.
        mBackClippingPath.moveTo(rect.centerX(), rect.centerY());
        mBackClippingPath.addArc(rect, startAngle, 90);
        mBackClippingPath.lineTo(rect.centerX(), rect.centerY());

        invalidate();
    }

    private void initilizeImage(){
        mClippingPath = new Path();
        mBitmap = drawableToBitmap(mContext.getResources().getDrawable(R.drawable.circle_green));
        mBitmap = Bitmap.createScaledBitmap(mBitmap, (int) (220 * getScreenDensity()), (int) (220 * getScreenDensity()), false);
    }

    public void setClipping(float clip) {
        mClippingPath.reset();
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mClippingPath.moveTo(rect.centerX(), rect.centerY());
        // Example: clip 50 with startAngle 180 sweeps 45 degrees, from 180 to 225. clip 100 covers
        // the whole background wedge, and float arithmetic keeps fractional angles.
        mClippingPath.addArc(rect, startAngle, 90 * clip / 100);
        mClippingPath.lineTo(rect.centerX(), rect.centerY());
        invalidate();
    }

    /**
     * BitmapDrawables hand back their own bitmap. Any other drawable is drawn at its intrinsic
     * size into a new ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both bitmaps are drawn at the origin, so the wedges sit in the top-left square whatever
        // the view's size.
        canvas.clipPath(mBackClippingPath);
        canvas.drawBitmap(mBackBitmap, 0, 0, null);

        // This clip intersects with the background clip already on the canvas.
        canvas.clipPath(mClippingPath);
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /**
     * mContext must be an Activity, because the density is read from its window's default display.
     */
    private float getScreenDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }
}
