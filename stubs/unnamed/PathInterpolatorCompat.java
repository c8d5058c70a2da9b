// Stand-in for AndroidX's XML path interpolator: reads pathInterpolator attributes and hands on to
// androidx.core's PathInterpolatorCompat.
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.animation.Interpolator;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

public class PathInterpolatorCompat implements Interpolator {
    private static final String NS = "http://schemas.android.com/apk/res/android";
    private final Interpolator delegate;

    public PathInterpolatorCompat(Context context, AttributeSet attrs, XmlPullParser parser) {
        String pathData = attrs.getAttributeValue(NS, "pathData");
        if (pathData != null) {
            Path path = PathParser.createPathFromPathData(pathData);
            if (path == null) {
                throw new InflateException("The path is null, which is created from " + pathData);
            }
            delegate = androidx.core.view.animation.PathInterpolatorCompat.create(path);
            return;
        }
        if (attrs.getAttributeValue(NS, "controlX1") == null) {
            throw new InflateException("pathInterpolator requires the controlX1 attribute");
        }
        if (attrs.getAttributeValue(NS, "controlY1") == null) {
            throw new InflateException("pathInterpolator requires the controlY1 attribute");
        }
        float x1 = attrs.getAttributeFloatValue(NS, "controlX1", 0f);
        float y1 = attrs.getAttributeFloatValue(NS, "controlY1", 0f);
        boolean hasX2 = attrs.getAttributeValue(NS, "controlX2") != null;
        if (hasX2 != (attrs.getAttributeValue(NS, "controlY2") != null)) {
            throw new InflateException("pathInterpolator requires both controlX2 and controlY2 for cubic Beziers.");
        }
        delegate = hasX2
                ? androidx.core.view.animation.PathInterpolatorCompat.create(x1, y1,
                        attrs.getAttributeFloatValue(NS, "controlX2", 0f), attrs.getAttributeFloatValue(NS, "controlY2", 0f))
                : androidx.core.view.animation.PathInterpolatorCompat.create(x1, y1);
    }

    @Override
    public float getInterpolation(float input) {
        return delegate.getInterpolation(input);
    }
}
