package ui.shape;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Edge treatment that cuts a cradle into a straight edge around the point where a FAB sits, with
 * an optional rounded-corner variant.
 */
public class CradleEdgeTreatment extends EdgeTreatment implements Cloneable
{
  /**
   * Start angle, in degrees, of the right corner arc.
   */
  public static final int ANGLE_RIGHT = 90;
  /**
   * Half turn, in degrees, from which the left corner arc's start angle is derived.
   */
  public static final int ANGLE_HALF = 180;
  /**
   * Start angle, in degrees, of the arcs around the FAB.
   */
  public static final int ANGLE_THREE_QUARTER = 270;
  /**
   * Straight angle, in degrees, from which the cradle arc's start and sweep are derived.
   */
  public static final int ANGLE_STRAIGHT = 180;
  /**
   * Angle offset, in degrees, added when the cradle has rounded corners.
   */
  public static final float ANGLE_OFFSET = 1.75f;

  public float horizontalPadding;
  public float cradleVerticalOffset;

  public float edgeRadius;
  /**
   * -1 means no corner radius is set, so getEdgePath draws the cradle as a single arc.
   */
  public float cornerRadius = -1;
  public float cradleWidth;
  public float horizontalOffset;

  /**
   * Constructs the edge with a horizontal padding, radius and vertical offset.
   */
  public CradleEdgeTreatment(float horizontalPadding, float edgeRadius, float cradleVerticalOffset) {
    this.horizontalPadding = horizontalPadding;
    this.edgeRadius = edgeRadius;
    setCradleVerticalOffset(cradleVerticalOffset);
    horizontalOffset = 0;
  }

  /**
   * Interpolation scales the cradle depth: 0 always yields a flat line, 1 yields the full cradle.
   */
  @Override
  public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
    // A zero-width cradle has nothing to cut, so the whole edge is one straight line.
    if (cradleWidth == 0) {
      shapePath.lineTo(length, 0);
      return;
    }

    // With horizontalPadding 8 and cradleWidth 56, cradleSize is 72 and cradleRadius is 36.
    float cradleSize = horizontalPadding * 2 + cradleWidth;
    float cradleRadius = cradleSize / 2;
    float fabPadding = interpolation * edgeRadius;
    float fabCenter = center + horizontalOffset;
    // At interpolation 0 this equals cradleRadius, so the check below turns the edge into a flat
    // line.
    float horizontalClamp = (1 - interpolation) * cradleRadius;
    float cradleOffset = horizontalClamp + interpolation * cradleVerticalOffset;
    // Once the offset reaches the radius, the cradle would not dip below the edge. This return
    // also keeps the sqrt argument below positive.
    if (cradleOffset / cradleRadius >= 1) {
      shapePath.lineTo(length, 0);
      return;
    }

    float fabRadius = cradleRadius + fabPadding;
    float fabRadiusSquared = fabRadius * fabRadius;
    float cornerRadiusDiff = interpolation * cornerRadius;
    // Without a distinct corner radius the cradle is drawn as a single arc
    boolean straightToCircle = cornerRadius == -1 || Math.abs((cornerRadius * 2) - cradleWidth) < 0.1f;

    // In the rounded-corner case the arc starts at the edge itself, with offset 0, and its angles
    // are shifted by 1.75 degrees.
    float cornerInsetAngle = 0;
    float cradleHorizontalOffset = cradleOffset;
    if (!straightToCircle) {
      cornerInsetAngle = ANGLE_OFFSET;
      cradleHorizontalOffset = 0;
    }

    float cradleFabOffset = cradleHorizontalOffset + fabPadding;
    float cradleOffsetSquared = cradleFabOffset * cradleFabOffset;

    // With cradleRadius 36, edgeRadius 8, interpolation 1 and zero offsets: fabRadius 44,
    // cradleFabOffset 8, intersectX about 43.3, arcAngle about 79.5, leftVerticalOffset about
    // 10.5.
    float intersectX = (float) Math.sqrt(fabRadiusSquared - cradleOffsetSquared);
    float leftIntersectX = fabCenter - intersectX;
    float rightIntersectX = fabCenter + intersectX;
    float arcAngle = (float) Math.toDegrees(Math.atan(intersectX / cradleFabOffset));
    float leftVerticalOffset = 90 - arcAngle + cornerInsetAngle;

    // Draw up to the left of the cradle
    shapePath.lineTo(leftIntersectX, 0);
    // Draw the left curve around the FAB
    shapePath.addArc(
        leftIntersectX - fabPadding,
        0,
        leftIntersectX + fabPadding,
        fabPadding * 2,
        ANGLE_THREE_QUARTER,
        arcAngle);

    if (straightToCircle) {
      // With leftVerticalOffset 10.5 the start is 169.5 and the sweep is -159. The negative sweep
      // traces the lower part of the circle back to 10.5 degrees.
      float startAngle = ANGLE_STRAIGHT - leftVerticalOffset;
      float sweepAngle = leftVerticalOffset * 2 - ANGLE_STRAIGHT;
      // Draw cradle that is just a full circle around the FAB
      shapePath.addArc(
          fabCenter - cradleRadius, -cradleRadius - cradleHorizontalOffset,
          fabCenter + cradleRadius, cradleRadius - cradleHorizontalOffset,
          startAngle,
          sweepAngle);
    }else {
      // Draw the left corner arc

      // Each corner arc's box is horizontalPadding plus twice the interpolated corner radius wide.
      float cornerDiameter = cornerRadiusDiff * 2;
      shapePath.addArc(
          fabCenter - cradleRadius, -(cornerRadiusDiff + horizontalPadding),
          fabCenter - cradleRadius + (horizontalPadding + cornerDiameter), horizontalPadding + cornerRadiusDiff,
          ANGLE_HALF - leftVerticalOffset,
          (leftVerticalOffset * 2 - ANGLE_STRAIGHT) / 2);
      // Draw line to the bottom of cradle
      shapePath.lineTo(fabCenter + cradleRadius - (horizontalPadding / 2 + cornerRadiusDiff), horizontalPadding + cornerRadiusDiff);
      // Draw the right corner arc
      shapePath.addArc(
          fabCenter + cradleRadius - (cornerDiameter + horizontalPadding), -(cornerRadiusDiff + horizontalPadding),
          fabCenter + cradleRadius, horizontalPadding + cornerRadiusDiff,
          ANGLE_RIGHT,
          leftVerticalOffset - ANGLE_RIGHT);
    }

    // Draw the right curve around the FAB
    shapePath.addArc(
        rightIntersectX - fabPadding,
        0,
        rightIntersectX + fabPadding,
        fabPadding * 2,
        ANGLE_THREE_QUARTER - arcAngle,
        arcAngle);
    // Complete the ending of the edge
    shapePath.lineTo(length, 0);
  }

  public float getCradleVerticalOffset()
  {
    return cradleVerticalOffset;
  }

  public float getCornerRadius()
  {
    return cornerRadius;
  }

  public float getHorizontalPadding()
  {
    return horizontalPadding;
  }

  public float getEdgeRadius()
  {
    return edgeRadius;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public float getCradleWidth()
  {
    return cradleWidth;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public float getHorizontalOffset()
  {
    return horizontalOffset;
  }

  /**
   * Zero is accepted. Only negative values throw.
   */
  public void setCradleVerticalOffset(@FloatRange(from = 0) float cradleVerticalOffset)
  {
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  public void setCornerRadius(float cornerRadius)
  {
    this.cornerRadius = cornerRadius;
  }

  public void setHorizontalPadding(float horizontalPadding)
  {
    this.horizontalPadding = horizontalPadding;
  }

  public void setEdgeRadius(float edgeRadius)
  {
    this.edgeRadius = edgeRadius;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void setCradleWidth(float cradleWidth)
  {
    this.cradleWidth = cradleWidth;
  }


  public void setHorizontalOffset(float horizontalOffset)
  {
    this.horizontalOffset = horizontalOffset;
  }

}
