package com.lordedor.office.hshow;

import android.os.Handler;
import android.os.Message;

/**
 * Tracks user inactivity and triggers idle callbacks.
 * Uses a background thread with message-based activity reset.
 */
public class HslIdleTimer {

    // 현재 활성 상태에 해당하는 핸들러 메시지 코드
    private static final int ACTIVITY_TOUCH_CMD = 1;

    public Handler handler = null;
    public HslApp app;
    public IdleTimerThread timer = null;
    
    /**
     * 초기화 함수,
     * @param app 상위 객체
     */
    public HslIdleTimer(HslApp app) {
        this.app = app;

        //HslTimerThread 인스턴스와 핸들러 생성
        handler = new Handler(new TimerMessageHandler());
        // Idle timeout of 3000 ms. The thread checks every 500 ms, so idleness is reported between
        // 3.0 and about 3.5 s after the last touch.
        timer = new IdleTimerThread(this, 3000);
        timer.setPriority(Thread.MIN_PRIORITY);
        timer.start();
    }

    /**
     * HslTimerThread 인스턴스 획득
     */
    public static IdleTimerThread getTimer(HslIdleTimer obj) {
        return obj.timer;
    }

    /**
     * 내부 쓰레드 정지
     */
    public void stop(){
        
        if(timer != null){
            timer.requestStop();

            //일시 중단 상태라면 깨워서 종료되도록 함
            timer.resumeTimer();

            //끝날 때까지 대기
            try {
                timer.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            timer = null;
        }
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 비활성 상태 알림(타임아웃 발생 시)
     */
    public void notifyIdle(){
        if(app != null)
        {
            app.onIdle();
        }
    }

    /**
     * 비활성 상태 리셋
     */
    public void resetTimer(){
        // Dropping a pending touch first keeps at most one queued, since several queued touches
        // would reset to nearly the same time. stop() nulls handler, so this must not be called
        // after stop().
        handler.removeMessages(ACTIVITY_TOUCH_CMD);
        handler.sendEmptyMessage(ACTIVITY_TOUCH_CMD);
    }

    /**
     * 필요한 상태에서 백그라운드 쓰레드 재개
     */
    public void resumeTimerIfAllowed(){
        // Resuming is allowed only when no show is running and the animation dialog is closed.
        // Otherwise the thread stays paused.
        if(app != null && app.getRunShowView() == null && !app.isOnAnimationDlg()){
            if(timer != null){
                timer.resumeTimer();
            }
        }
    }

    /**
     * 백그라운드 쓰레드 일시 중단
     */
    public void pause(){
        if(timer != null){
            timer.pause();
        }
    }

    /**
     * 백그라운드 쓰레드 초기 상태로 되돌림
     */
    public void reset(){
        if(timer != null){
            timer.touch();
        }
    }

    /**
     * 일정 시간 동안 입력이 없으면 소유 객체에 비활성 상태를 알리는 백그라운드 쓰레드
     */
    public class IdleTimerThread extends Thread {

        public long timeoutMillis;
        public long lastTouchTime;

        public boolean stopped;
        public boolean paused;

        public HslIdleTimer owner;

        public IdleTimerThread(HslIdleTimer owner, long timeoutMillis) {
            super("HslTimerThread");
            this.timeoutMillis = timeoutMillis;
            stopped = false;
            this.owner = owner;
            paused = false;
        }

        /**
         * 백그라운드 쓰레드 재개
         */
        public void resumeTimer() {
            synchronized (IdleTimerThread.this) {
                synchronized (IdleTimerThread.this) {
                    // The countdown restarts on resume, so time spent paused never counts toward
                    // the timeout.
                    touch();
                    paused = false;
                    notify();
                }
            }
        }

        /**
         * 백그라운드 종료 요청
         */
        public void requestStop() {
            synchronized (IdleTimerThread.this) {
                synchronized (IdleTimerThread.this) {
                    stopped = true;
                }
            }
        }

        /**
         * 백그라운드 동작 일시중단
         */
        public void pause() {
            synchronized (IdleTimerThread.this) {
                synchronized (IdleTimerThread.this) {
                    paused = true;
                }
            }
        }

        /**
         * 현재 시간으로 타이머 리셋
         */
        public synchronized void touch() {
            lastTouchTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            try {
                touch();
                while (true) {
                    synchronized (IdleTimerThread.this) {
                        // A loop rather than an if, so that a wakeup without a resume sends the
                        // thread back to waiting.
                        while (paused) {
                            wait();
                        }
                    }

                    long currTime = System.currentTimeMillis();
                    if (currTime - lastTouchTime > timeoutMillis) {
                        // This is called on every 500 ms tick while the timeout stays exceeded,
                        // not once. onIdle() must tolerate repeated calls, and it runs on the
                        // timer thread.
                        owner.notifyIdle(); // idle;
                    }

                    Thread.sleep(500);

                    // stopped is checked only after the sleep, so a stop request can take up to
                    // about 500 ms to be honoured. join() in stop() waits for that.
                    if (stopped) {
                        return;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 타이머 메시지 핸들러
     */
    public class TimerMessageHandler implements Handler.Callback {

        //단일 메시지 처리함수
        @Override
        public boolean handleMessage(Message arg0) {
            switch (arg0.what) {
                case ACTIVITY_TOUCH_CMD:
                    if (getTimer(HslIdleTimer.this) != null) {
                        //activity 수신시 카운트다운 리셋
                        getTimer(HslIdleTimer.this).touch();
                    }
                    break;

                default:
                    return false;
            }
            return true;
        }
    }
}
