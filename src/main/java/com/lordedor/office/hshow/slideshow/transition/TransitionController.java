/*
 * Wraps a renderer and a transition player behind the TransitionAnimator calls. prepare must run
 * first, because it creates both objects that start, startReverse, cancel and isRunning use. The
 * player's step events are reposted to the handler's thread: step 1 shows the renderer, while step
 * 2 goes to the registered callbacks and then hides it. When the renderer reports completion, a
 * config queued with setCallback starts at once; otherwise the renderer is hidden.
 */
package com.lordedor.office.hshow.slideshow.transition;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.View;

import com.lordedor.pansy3d.PansyRenderer;
import com.lordedor.pansy3d.RenderOptions;
import com.lordedor.sidetransition.SideTransitionHandler;

import java.util.ArrayList;

/**
 * 렌더러와 전환 실행기를 내부적으로 구성하고 페이지 전환을 할 수 있도록 만든 인터페이스 클래스.
 */

public class TransitionController
		implements TransitionAnimator
{
	public interface StepCallback
	{
		void onStep(int step);
	}

	public interface StepListener
	{
		void onStep(int step);
	}

	/**
	 * Completion hook handed to the renderer in prepare. A queued config is started straight from
	 * this callback and then cleared, so it plays only once.
	 */
	private class InternalSideTransitionHandler extends SideTransitionHandler
	{
		@Override
		public void onStep() {
			super.onStep();

			finished = true;

			if (callback != null) {
				transitionRunner.startTransition( renderer, callback, callbackReverse );
				callback = null;
			} else {
				handler.post(new Runnable() {
					@Override
					public void run() {
						updatePauseState();
					}
				});
			}
		}
	}

	public class StepHandler implements StepListener
	{

		@Override
		public void onStep(final int step) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if( step == 1 )
					{
						updateResumeState();
					}
					else if( step == 2 )
					{
						dispatchStep( 2 );
						updatePauseState();
					}
				}
			});
		}

	}

	/**
	 * Created on the constructing thread, so posted work runs on that thread's looper.
	 */
	public Handler handler = new Handler();

	/** transition 이 끝났는지 여부를 가진다. */
	public boolean finished = false;

	public Context context;

	public GLSurfaceView surfaceView;

	public TransitionPlayer transitionRunner;
	public PansyRenderer renderer;

	public ArrayList<StepCallback> stepListeners
			= new ArrayList<StepCallback>();

	/**
	 * Config to play as soon as the current transition completes; null when nothing is queued.
	 */
	public TransitionConfig callback;
	/** Whether the queued config plays in reverse. */
	public boolean callbackReverse;

	public TransitionController(Context context, GLSurfaceView surfaceView)
	{
		this.context = context;
		this.surfaceView = surfaceView;
	}

	@Override
	public void cancel()
	{
		renderer.stop();
		transitionRunner.cancel();
	}

	@Override
	public void start( TransitionConfig config )
	{
		transitionRunner.startTransition( renderer, config, false );
	}

	@Override
	public void startReverse(TransitionConfig config )
	{
		transitionRunner.startTransition( renderer, config, true );
	}

	@Override
	public void prepare()
	{
		renderer = new PansyRenderer();
		renderer.init(context, surfaceView, createCompletionListener(),
				createRendererConfig());

		transitionRunner = new TransitionPlayer(renderer);
		transitionRunner.addListener( new StepHandler() );
	}


	@Override
	public boolean isRunning()
	{
		return transitionRunner.isFinished();
	}

	/**
	 * Callbacks receive only step 2, through dispatchStep.
	 */
	public void addStepListener(StepCallback listener) {
		stepListeners.add(listener);
	}

	public final SideTransitionHandler createCompletionListener()
	{
		return new InternalSideTransitionHandler();
	}

	public final RenderOptions createRendererConfig()
	{
		RenderOptions renderConfig = new RenderOptions();
		renderConfig.translucent = false;

		return renderConfig;
	}

	public final void dispatchStep(int step) {
		for (StepCallback listener : stepListeners) {
			listener.onStep(step);
		}
	}

	public final void updatePauseState() {
		if (surfaceView.getVisibility() != View.GONE) {
			renderer.setVisible(false);
		}
	}

	public final void updateResumeState() {
		if (surfaceView.getVisibility() != View.VISIBLE) {
			renderer.setVisible(true);
			renderer.setVisible(true);
		}
	}

	public boolean isFinished(){
		return finished;
	}

	/**
	 * Queues a config for the completion hook instead of starting it now; a second call before
	 * completion replaces the first.
	 */
	public void setCallback(TransitionConfig config, boolean reverse){
		callback = config;
		callbackReverse = reverse;
	}
}
