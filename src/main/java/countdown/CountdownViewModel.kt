/*
 * Counts down whole seconds and publishes the remaining time as text, plus a finished flag,
 * through LiveData. startTimer cancels any running task, posts the starting text and false, then
 * schedules a CountdownTask on the one shared Timer with a one-second delay and period. The task
 * keeps its own counter, posts new text each tick, and at zero posts true and cancels itself.
 * onCleared cancels the Timer so its thread ends.
 */
package countdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask

class CountdownViewModel : ViewModel() {

    // 타이머
    private val timer = Timer()

    // 타이머 테스크
    private var task: CountdownTask? = null

    // 남은 시간
    private val _timerText = MutableLiveData<String>()
    val timerText: LiveData<String>
        get() = _timerText

    // 시간 종료 여부
    private val _timeOver = MutableLiveData<Boolean>()
    val timeOver: LiveData<Boolean>
        get() = _timeOver

    /**
     * The hour part is shown only when above zero, e.g. 3725 gives "01:02:05" while 125 gives
     * "02:05".
     */
    fun formatTime(remainingSeconds: kotlin.Int): String {
        val hour = remainingSeconds / 3600
        val minute = remainingSeconds % 3600 / 60
        val second = remainingSeconds % 3600 % 60

        var timerText = ""

        if (hour > 0) {
            timerText += "${"%02d".format(hour)}:"
        }

        timerText += "${"%02d".format(minute)}:"
        timerText += "%02d".format(second)

        return timerText
    }

    fun startTimer(remainingSeconds: kotlin.Int) {
        // Cancels the previous task so two tasks never tick at once.
        stopTimer()

        _timeOver.postValue(false)
        _timerText.postValue(formatTime(remainingSeconds))

        val newTask = CountdownTask(remainingSeconds, this)   // 타이머 테스크 생성 => 1초마다(1000ms) 동작
        task = newTask
        timer.schedule(newTask, 1000, 1000)    // 타이머 실행 => 테스크를 넣어 스케줄린
    }

    fun stopTimer() {
        if (task == null) return

        task?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        stopTimer()
        timer.cancel()
    }

    class CountdownTask(remainingSeconds: kotlin.Int, viewModel: CountdownViewModel) : TimerTask() {
        private var remainingSeconds = remainingSeconds // 남은 시간
        private val viewModel = viewModel

        // 1초마다(1000ms) 호출하여 런타임에 작업을 수행토록 할 메소드
        override fun run() {
            remainingSeconds -= 1
            viewModel._timerText.postValue(viewModel.formatTime(remainingSeconds))

            // 0초가 된다면 타이머 종료
            if (remainingSeconds <= 0) {
                viewModel._timeOver.postValue(true)
                // Cancels only this task, so the Timer can still schedule the next one.
                cancel()
            }
        }
    }

}
