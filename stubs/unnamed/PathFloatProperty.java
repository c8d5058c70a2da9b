// Stand-in for AndroidX transition's path property: animates a 0..1 fraction as a point along a path.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public class PathFloatProperty<T> extends Property<T, Float> {
    private final Property<T, PointF> pointProperty;
    private final PathMeasure measure;
    private float lastFraction;

    public PathFloatProperty(Property<T, PointF> pointProperty, Path path) {
        super(Float.class, pointProperty.getName());
        this.pointProperty = pointProperty;
        this.measure = new PathMeasure(path, false);
    }

    @Override
    public Float get(T target) {
        return lastFraction;
    }

    /** Moves the target to the point that lies this fraction of the way along the path. */
    @Override
    public void set(T target, Float fraction) {
        lastFraction = fraction;
        // Allocates a fresh array and PointF per call, where AndroidX's PathProperty reuses one of
        // each.
        float[] xy = new float[2];
        measure.getPosTan(measure.getLength() * fraction, xy, null);
        pointProperty.set(target, new PointF(xy[0], xy[1]));
    }
}
