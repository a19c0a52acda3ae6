/*
 * Contract for a transition engine: prepare, start forward or reverse, cancel, poll.
 */
package com.lordedor.office.hshow.slideshow.transition;

public interface TransitionAnimator {
	
	void start(TransitionConfig config);
	
	void cancel();
	
	void prepare();
	
	void startReverse(TransitionConfig config);

	boolean isRunning();

}
