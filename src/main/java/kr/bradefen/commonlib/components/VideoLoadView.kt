/*
 * Shows a video from a URL in a PlayerView, with a centred progress spinner layered on top. The
 * player is built when the view attaches to a window: it reuses videoPlayer if that is set, and
 * otherwise builds a new one from videoUrl. On detach the player is stopped and released. So
 * videoUrl or videoPlayer must be set before attachment for anything to play. The spinner follows
 * the player's state: shown while it buffers, hidden otherwise.
 */
package kr.bradefen.commonlib.components

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.valvalix.hoteltime.R


class VideoLoadView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Assigned once in init to whichever PlayerView was built; onAttachedToWindow hands the player
    // to it.
    val videoView: PlayerView
    val loadingView: ProgressBar = ProgressBar(context)
    // Read only on attach. A change while attached takes effect after the next detach and attach,
    // because detach clears videoPlayer.
    var videoUrl: String? = null
    var videoPlayer: SimpleExoPlayer? = null

    init {

        // A custom controller layout in the attributes means the PlayerView is built from them
        val hasController = attrs?.let {
            // recycle sits in finally, so the TypedArray is returned even if reading the id
            // throws.
            context.theme.obtainStyledAttributes(it, R.styleable.PlayerControlView, 0, 0).run {
                try {
                    getResourceId(R.styleable.PlayerControlView_controller_layout_id, -1) > 0
                } finally {
                    recycle()
                }
            }
        } ?: false
        // A controller id above zero hands the attributes straight to PlayerView so it builds that
        // controller. Otherwise a fixed layout is inflated and the attributes are not used.
        val playerView = if (hasController) {
            PlayerView(context, attrs, defStyleAttr)
        } else {
            LayoutInflater.from(context).inflate(R.layout.cell_video_view, this, false) as PlayerView
        }

        // The player view is added before the spinner, so the spinner draws above the video.
        addView(playerView)

        videoView = playerView

        loadingView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)

        addView(loadingView)
    }

    // Returns a paused player already prepared with a progressive source for url. Nothing plays
    // until playWhenReady is set to true on the returned player.
    private fun createPlayer(context: Context, url: String): SimpleExoPlayer {
        // The player and the data source factory share one meter, so downloads feed the player's
        // bandwidth estimate.
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val player = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setBandwidthMeter(bandwidthMeter)
            .build().apply {
            playWhenReady = false
        }
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(
              context,
              Util.getUserAgent(context, context.packageName),
              bandwidthMeter
        )
        // This is the MediaSource representing the media to be played.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
              .createMediaSource(Uri.parse(url))
        // Prepare the player with the source.
        player.prepare(videoSource, true, false)
        // Runs on every state change: the spinner is visible only in STATE_BUFFERING, and gone for
        // idle, ready and ended.
        player.addListener(object : Player.EventListener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                loadingView.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })
        return player
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (videoPlayer != null) {
            videoView.player = videoPlayer
        } else {
            videoUrl?.let {
                videoPlayer = createPlayer(context, it)
                videoView.player = videoPlayer
            }
        }
        // Shown on every attach, even when no player was created; only the player's listener hides
        // it again.
        loadingView.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        // Reads the player from the view rather than from videoPlayer, so a player assigned
        // directly is released too. Clearing videoPlayer makes the next attach build a fresh
        // player from videoUrl.
        val player = videoView.player
        if (player != null) {
            player.stop()
            player.release()
            videoPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
