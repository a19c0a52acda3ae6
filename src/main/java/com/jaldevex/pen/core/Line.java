/*
 * Represents one short piece of a pen stroke as a move dx, dy over time dt. It also caches an
 * approximate length (weight) and a direction rad on a 256-step circle. Static helpers compute
 * that angle, either with atan2 or by an integer approximation. Other helpers compare and subtract
 * angles with wraparound, and approximate length as the longer side plus half the shorter. set
 * runs init so weight and rad match dx and dy. add and subtract change the fields in place, and
 * only add recomputes rad.
 */
package com.jaldevex.pen.core;

/**
 * 笔画中连续移动的一小段线
 */
final class Line {
	float dx;// 两点间的x距离,向右为正
	float dy;// 两点间的y距离,向下为正
	float dt;// 耗费的时间
	float weight;// 用线段长度(近似)表示的轨迹weight
	/**
	 * getRadian256 negates dy, so 0 points right, 64 up, 128 left and 192 down on the screen.
	 */
	float rad;// 弧度0到256

	static final int PEN_JUMP = 0, PEN_DRAW = 1;
	boolean isVisible;

	short py;

	public Line() {
	}

	public Line(float dx, float dy, float dt, boolean visible) {
		this.set(dx, dy, dt, visible);
	}

	public void add(Line line) {
		this.add(line, 1);
	}

	/**
	 * dx, dy, weight and dt are summed with the scale applied, but rad is recomputed from the new
	 * dx and dy. Weight is summed rather than recomputed: adding (3,0) and (-3,0) gives weight 6
	 * with dx and dy both 0.
	 */
	public void add(Line line, float weight) {
		float toAdd = line.dx * weight;
		this.dx += toAdd;
		toAdd = line.dy * weight;
		this.dy += toAdd;

		toAdd = line.weight * weight;
		this.weight += toAdd;

		toAdd = line.dt * weight;
		this.dt += toAdd;

		rad = getRadian256(dx, dy);
	}

	/**
	 * Fields start at zero, so this yields a copy of line scaled by factor, with rad recomputed.
	 */
	public Line(Line line, float factor) {
		this.add(line, factor);
	}

	private static void checkRad256(float rad) {
		if (rad < 0 || rad >= 256)
			throw new RuntimeException("invalid rad " + rad);
	}

	/**
	 * 计算角度的差值
	 * 
	 * @param rad1
	 *            角度1
	 * @param rad2
	 *            角度2
	 * @return 两个角度的差值,且都为正,范围0~128
	 */
	public static float diffRad256(float rad1, float rad2) {
		checkRad256(rad1);
		checkRad256(rad2);
		// Both inputs must be in [0,256) or checkRad256 throws. Example: 250 and 10 differ by 240,
		// which is over 128, so the result is 256 - 240 = 16, the shorter way round.
		float diff = rad1 - rad2;
		if (diff < 0)
			diff = -diff;
		
		if (diff > 128)
			return 256 -diff;
		else
			return diff;
	}

	/**
	 * 从((0,0) ~ (dx,dy)的长度,横竖边算1,斜边算1.5
	 */
	public static float getLineLength(float dx, float dy) {
		if (dx < 0)
			dx = -dx;
		if (dy < 0)
			dy = -dy;

		// Example: dx 3, dy 4 gives 4 + 3 * 0.5 = 5.5, where the true length is 5.
		final float factor = 0.5f;// [注意]并不是标准勾股,所得的距离并不是线的实际距离
		if (dy > dx)
			return dy + dx * factor;

		return dx + dy * factor;
	}

	/**
	 * 以向右为0,逆时针方向(屏幕上方为正)计算弧度
	 * 
	 * @param dx
	 *            x
	 * @param dy
	 *            y
	 * @return [0,256) ,0表示向右
	 */
	public static float getRadian256(float dx, float dy) {
		// atan2 returns -PI..PI, so the scaling gives -128..128. Straight down (0,1) gives -64,
		// which the next step turns into 192.
		float rad = (float) Math.atan2((-dy), dx);// atan2的入参为 tan(y,x)
		rad = rad * 128 / (float) Math.PI;

		if (rad < 0)
			rad += 256;

		// Adding 256 to a tiny negative float can round to exactly 256, so this folds it back to 0
		// before the range check.
		if (rad >= 256)
			rad -= 256;

		checkRad256(rad);
		return rad;
	}

	/**
	 * 不用atan2的近似弧度
	 * @return 0~255
	 */
	public static int  getRadian256_fast(float dx, float dy) {
		// A zero vector has no direction, so it throws instead of returning an angle.
		if (dx == 0 && dy == 0)
			throw new RuntimeException();

		// flag gets 1 when dx is negative and 2 when dy is negative, so 0..3 picks the quadrant
		// after both are made positive.
		int flag = 0;
		if (dx < 0) {
			dx = -dx;
			flag++;
		}
		if (dy < 0) {
			dy = -dy;
			flag += 2;
		}
		
		float dx8 = dx * 8;
		float dy8 = dy * 8;//for high precisions

		// 8*较大值 + 较小值
		float span = dx > dy ? dy + dx8 : dy8 + dx;
		
		float restX = span - dx8;
		float restY = span - dy8;
		float d1 = dx8 > restY ? dx8 * 2 + restY : dx8 + restY * 2;
		float d2 = restX > dy8 ? restX * 2 + dy8 : restX + dy8 * 2;
		
		// d2/(d1+d2) lies in 0..1, so the integer division gives 0..128, and +1 then /2 rounds it
		// to 0..64. Example: dx = dy = 1 gives span 9, restX = restY = 1 and d1 = d2 = 17, so the
		// core is (64+1)/2 = 32, and flag 0 below makes it 96.
		int rad = ((int) (128 * d2) / (int) (d1 + d2) + 1) / 2;
		
		switch (flag) {
		case 0:
			rad += 64;
			break;
		case 1:
			rad = 192 - rad;
			break;
		case 2:
			rad = 64 - rad;
			break;
		default:
			// Flag 3 means both components were negative; % 256 turns 192 + 64 into 0.
			rad = (rad + 192) % 256;
			break;
		}
			
		checkRad256(rad);
		return rad;
	}

	/**
	 * rad2-rad1,减完后角度范围在-128 ~ 128
	 * @param rad2
	 * @param rad1
	 * @return -128~128
	 */
	public static float subRad256(float rad2, float rad1) {
		checkRad256(rad2);
		checkRad256(rad1);
		rad2 -= rad1;
		
		// Example: 10 minus 250 is -240, below -128, so the result is 256 - 240 = 16.
		if (rad2 < -128)//转成范围为-128~128
			return 256 + rad2;
		else if (rad2 > 128)//转成范围为-128~128
			return rad2 - 256;
		
		return rad2;
	}

	/**
	 * These are float divisions, so a dt or weight of 0 gives Infinity or NaN instead of throwing.
	 */
	public float getHorzSpeed() {
		return dx / dt;
	}

	public float getSpeed() {
		return weight / dt;
	}

	public float getTimePerWeight() {
		return dt / weight;
	}

	public float getVertSpeed() {
		return dy / dt;
	}

	public void init() {
		rad = getRadian256(dx, dy);
		weight = getLineLength(dx, dy);
	}

	public boolean isVisible() {
		return isVisible;
	}

	/** 设置笔画片断 */
	public void set(float dx, float dy, float dt, boolean visible) {
		this.dx = dx;
		this.dy = dy;
		this.dt = dt;
		this.isVisible = visible;
		init();
	}

	/**
	 * 减少dxy的百分比
	 * 
	 * @param percent
	 *            0~1.0
	 */
	public void subtract(float percent) {
		float by = dx * percent;
		dx -= by;

		by = dy * percent;
		dy -= by;

		by = weight * percent;
		weight -= by;

		by = dt * percent;
		dt -= by;
	}

}
