// Stand-in for AndroidX's XML path interpolator; hands on to the served androidx class.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class PathInterpolatorCompat extends androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat {
    public PathInterpolatorCompat(Context context, AttributeSet attrs, XmlPullParser parser) {
        super(context, attrs, parser);
    }
}
