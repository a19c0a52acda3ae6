/*
 * Scores how closely the Line objects around one index reached through getLineA match those around
 * one index reached through getLineB. Each calc method reads neighbours at offsets from -2 to 2
 * and combines differences in rad, dx, dy, dt, speed or weight into one float. Several methods use
 * getMinError, which costs nothing when the two values from A and the two from B span overlapping
 * ranges. Of the calc methods, only calcAccelError changes object state.
 */
package com.jaldevex.pen.core;

abstract class StepVisitor extends StepContext {
    /**
     * Running sums of the absolute rate and angle errors; calcAccelError adds to them on each
     * call, and they are never reset here.
     */
    float total_err_r_unused;
    float total_err_v_unused;

    public StepVisitor(int i, int j, int k, int l) {
        super(i, j, k, l);
    }

    /**
     * Equals (bw/bd - aw/ad) / (bw/bd + aw/ad), the relative change in weight per dt. When all
     * four inputs are positive, the result lies between -1 and 1. Example: before weight 2 dt 1,
     * after weight 1 dt 1 gives (2 - 1) / (2 + 1) = 1/3.
     */
    private float getAccelRate(Line before, Line after) {
        float afterDt = after.dt;
        float beforeWeight = before.weight;
        float beforeDt = before.dt;
        float afterWeight = after.weight;
        return ((afterDt * beforeWeight) - (beforeDt * afterWeight)) / ((beforeWeight * afterDt) + (beforeDt * afterWeight));
    }

    /**
     * Distance of the magnitude beyond the threshold, floored at zero; for example value -7 with
     * threshold 5 gives 2, and -3 gives 0.
     */
    public float adjustAbsValue(float value, float threshold) {
        if (value < 0.0f) {
            value = -value;
        }
        float reduced = value - threshold;
        if (reduced < 0.0f) {
            return 0.0f;
        }
        return reduced;
    }

    public float calcAccelError(int indexA, int indexB) {

        // Compares the angle change across the -2→1 and -1→2 spans of each side, so a B change
        // lying inside A's range gives zero.
        float radError = getMinError(Line.subRad256(getLineA(indexA, -2).rad, getLineA(indexA, 1).rad), Line.subRad256(getLineA(indexA, -1).rad, getLineA(indexA, 2).rad), Line.subRad256(getLineB(indexB, -2).rad, getLineB(indexB, 1).rad), Line.subRad256(getLineB(indexB, -1).rad, getLineB(indexB, 2).rad));
        // The rate lies in roughly -1..1 for positive inputs, so it is scaled by 64 before being
        // combined with the angle error.
        float rateError = getMinError(getAccelRate(getLineA(indexA, -2), getLineA(indexA, 1)), getAccelRate(getLineA(indexA, -1), getLineA(indexA, 2)), getAccelRate(getLineB(indexB, -2), getLineB(indexB, 1)), getAccelRate(getLineB(indexB, -1), getLineB(indexB, 2))) * 64.0f;
        this.total_err_v_unused += Math.abs(rateError);
        this.total_err_r_unused += Math.abs(radError);
        // Euclidean combination of the two errors, so a zero error in one leaves the other
        // unchanged.
        return (float) Math.sqrt((radError * radError) + (rateError * rateError));
    }

    public float calcAccelErrorV(int indexA, int indexB) {
        Line prevA = getLineA(indexA, -2);
        Line nextA = getLineA(indexA, 2);
        Line prevB = getLineB(indexB, -2);
        Line nextB = getLineB(indexB, 2);
        float prevDxA = prevA.dx;
        float prevDtA = prevA.dt;
        float nextDxA = nextA.dx;
        float nextDtA = nextA.dt;
        // Change in per-dt velocity between the lines two before and two after, taken separately
        // for x and y.
        float velDxA = (prevDxA / prevDtA) - (nextDxA / nextDtA);
        float velDyA = (prevA.dy / prevDtA) - (nextA.dy / nextDtA);
        float prevDxB = prevB.dx;
        float prevDtB = prevB.dt;
        float nextDxB = nextB.dx;
        float nextDtB = nextB.dt;
        float velDxB = (prevDxB / prevDtB) - (nextDxB / nextDtB);
        float velDyB = (prevB.dy / prevDtB) - (nextB.dy / nextDtB);
        // Divides by the summed weights of the four outer lines, so heavier lines lower the score.
        float scale = 100.0f / ((((prevA.weight + nextA.weight) + prevB.weight) + nextB.weight) * 1.0f);
        float diffX = (velDxA * scale) - (velDxB * scale);
        float diffY = (velDyA * scale) - (velDyB * scale);
        // Squared distance between the two velocity changes, with no square root.
        return (diffX * diffX) + (diffY * diffY);
    }

    public float calcAccelErrorV2(int indexA, int indexB) {
        float horzA1 = getLineA(indexA, -2).getHorzSpeed() - getLineA(indexA, 1).getHorzSpeed();
        float horzA2 = getLineA(indexA, -1).getHorzSpeed() - getLineA(indexA, 2).getHorzSpeed();
        float vertA1 = getLineA(indexA, -2).getVertSpeed() - getLineA(indexA, 1).getVertSpeed();
        float vertA2 = getLineA(indexA, -1).getVertSpeed() - getLineA(indexA, 2).getVertSpeed();
        float horzB1 = getLineB(indexB, -2).getHorzSpeed() - getLineB(indexB, 1).getHorzSpeed();
        float horzB2 = getLineB(indexB, -1).getHorzSpeed() - getLineB(indexB, 2).getHorzSpeed();
        float vertB1 = getLineB(indexB, -2).getVertSpeed() - getLineB(indexB, 1).getVertSpeed();
        float vertB2 = getLineB(indexB, -1).getVertSpeed() - getLineB(indexB, 2).getVertSpeed();
        // The scale uses the weights at offsets -1 and 1, while the speed differences span offsets
        // -2 to 2.
        float scale = 100.0f / (((getLineA(indexA, -1).weight + getLineA(indexA, 1).weight) + getLineB(indexB, -1).weight) + getLineB(indexB, 1).weight);
        float horzError = getMinError(horzA1, horzA2, horzB1, horzB2) * scale;
        float vertError = getMinError(vertA1, vertA2, vertB1, vertB2) * scale;
        return (horzError * horzError) + (vertError * vertError);
    }

    public float calcAccelerationError(int indexA, int indexB) {
        Line prevA = getLineA(indexA, -1);
        Line nextA = getLineA(indexA, 1);
        Line prevB = getLineB(indexB, -1);
        Line nextB = getLineB(indexB, 1);
        Line curA = getLineA(indexA, 0);
        Line curB = getLineB(indexB, 0);
        // The outer abs and the +1 make the result at least 1.
        float error = Math.abs(((Math.abs((prevA.dx - nextA.dx) - (prevB.dx - nextB.dx)) + Math.abs((prevA.dy - nextA.dy) - (prevB.dy - nextB.dy))) * 300.0f) / (curA.weight + curB.weight)) + 1.0f;
        return error;
    }

    public float calcRadError_1(int indexA, int indexB) {
        Line prevA = getLineA(indexA, -1);
        Line nextA = getLineA(indexA, 1);
        Line prevB = getLineB(indexB, -1);
        Line nextB = getLineB(indexB, 1);
        Line curA = getLineA(indexA, 0);
        Line curB = getLineB(indexB, 0);
        adjustAbsValue(Line.diffRad256(Line.subRad256(prevA.rad, nextA.rad), Line.subRad256(prevB.rad, nextB.rad)), 5.0f);
        // Zero while the angle difference d stays within 0..18; d = 20 gives |11| - 9 = 2,
        // multiplied by the two current weights.
        return adjustAbsValue(Line.diffRad256(curA.rad, curB.rad) - 9.0f, 9.0f) * (curA.weight + getLineB(indexB, 0).weight);
    }

    public float calcRadError_2(int indexA, int indexB) {
        Line prevA = getLineA(indexA, -1);
        Line nextA = getLineA(indexA, 1);
        Line prevB = getLineB(indexB, -1);
        Line nextB = getLineB(indexB, 1);
        Line curA = getLineA(indexA, 0);
        Line curB = getLineB(indexB, 0);

        // The three aligned angle differences are summed and given 16 units of slack before the
        // zero floor.
        float radDiff = (Line.diffRad256(prevA.rad, prevB.rad) + (Line.diffRad256(curA.rad, curB.rad) - 16.0f)) + Line.diffRad256(nextA.rad, nextB.rad);
        return radDiff < 0.0f ? 0.0f : radDiff;
    }

    public float calcVectorError_1(int indexA, int indexB) {
        Line prevA = getLineA(indexA, -1);
        Line nextA = getLineA(indexA, 1);
        Line prevB = getLineB(indexB, -1);
        Line nextB = getLineB(indexB, 1);
        Line curA = getLineA(indexA, 0);
        Line curB = getLineB(indexB, 0);

        // Compares the combined dx and dy of three consecutive lines on each side, so local jitter
        // that cancels out costs nothing.
        float lineLength = Line.getLineLength((((prevA.dx + curA.dx) + nextA.dx) - ((prevB.dx + curB.dx) + nextB.dx)) * 1.0f, (((prevA.dy + curA.dy) + nextA.dy) - ((prevB.dy + curB.dy) + nextB.dy)) * 1.0f) * 100.0f;
        float scaled = lineLength / (curA.weight + curB.weight);
        return scaled * scaled;
    }

    // Zero when the ranges spanned by the two pairs overlap, otherwise the larger gap between them.
    public final float getMinError(float a0, float a1, float b0, float b1) {
        // Afterwards a0 is A's high end and a1 its low end; B is ordered the other way, with b0
        // low and b1 high.
        if (!(a0 > a1)) {
            float tmp = a1;
            a1 = a0;
            a0 = tmp;
        }
        if (b0 > b1) {
            float tmp = b1;
            b1 = b0;
            b0 = tmp;
        }

        if (a0 >= b0 && a1 <= b1) {
            return 0.0f;
        }
        if (b1 >= a1 && b0 <= a0) {
            return 0.0f;
        }

        // With no overlap only one gap is positive: A (3, 1) and B (5, 7) give gapHigh 2 and
        // gapLow -6, so the result is 2.
        float gapHigh = b0 - a0;
        float gapLow = a1 - b1;
        return gapHigh > gapLow ? gapHigh : gapLow;
    }
}
