/*
 * Runs a full-screen wallpaper gallery. On creation it draws edge to edge, offsets the header and
 * both FABs by the system bar insets, and starts a coroutine that fetches a manifest through the
 * injected cache and submits its entries to the grid adapter. showWallpaperDetails fills the
 * expanded image from a thumbnail, reveals the FABs and enables the back callback. Back or the
 * small FAB run hideWallpaperDetails, which undoes those steps and animates the expanded image
 * using geometry from the thumbnail. The large FAB sets the thumbnail's bitmap as the system
 * wallpaper and finishes, and a failed manifest fetch closes the activity.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.WallpaperManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.launcher.BuildVersion
import app.launcher.Cache
import app.launcher.ContextType
import app.launcher.ExpandAnimationListener
import app.launcher.Owner
import app.launcher.WallpaperCollectionAdapter
import app.launcher.rect
import dralalio.launcher.R
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.ServerConnectionException
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import org.koin.android.ext.android.inject

class WallpaperCollectionActivity : Owner() {
    private lateinit var rootView: ViewGroup
    private lateinit var animator: WindowInsetsControllerCompat
    // Whether the window started out with dark status bar icons
    private var updated = false
    private lateinit var rubberBand: RubberBandLayout
    private lateinit var headerText: TextView
    private lateinit var largeFab: FloatingActionButton
    private lateinit var smallFab: FloatingActionButton
    private lateinit var root: RecyclerView
    private lateinit var adapter: WallpaperCollectionAdapter
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var backCallback: OnBackPressedCallback
    private lateinit var expandedImage: ImageView

    /**
     * Set by showWallpaperDetails and never cleared in this class, so after a first selection
     * hideWallpaperDetails takes the animated branch.
     */
    private var thumbImage: ImageView? = null
    private var selected: WallpaperInfo? = null
    /**
     * Looked up on first use; ContextCompat.getSystemService may return null, in which case
     * applyWallpaper skips setBitmap.
     */
    private val wallpaperManager by lazy {
        ContextCompat.getSystemService(this, WallpaperManager::class.java)
    }

    private val cache: Cache by inject()

    override val activityType: ContextType
        get() = ContextType.NIAGARA_WALLPAPERS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theme and overlay are set before setContentView so the inflated views resolve their
        // attributes from them; force=true lets the overlay replace matching attributes of the
        // base theme.
        setTheme(themeConfig().themeRes())
        theme.applyStyle(R.style.WallpapersThemeOverlay, true)
        setContentView(R.layout.wallpapers_activity)
        rootView = findViewById(R.id.root_view)
        // Content now extends under the system bars, which is why the insets listener below shifts
        // the header and FABs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        animator = WindowInsetsControllerCompat(window, window.decorView)
        // The legacy systemUiVisibility flag is read only when BuildVersion.flag6 is true;
        // otherwise updated stays false.
        updated = BuildVersion.flag6 &&
            (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) ==
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        rubberBand = findViewById(R.id.rubber_band_layout)
        headerText = findViewById(R.id.header_text_view)
        root = findViewById(R.id.recycler_view)
        progressBar = findViewById(R.id.progress_bar)
        expandedImage = findViewById(R.id.wallpaper_expanded)
        largeFab = findViewById(R.id.large_fab)
        smallFab = findViewById(R.id.small_fab)

        // Example: with a 24px status bar and a 48px bottom navigation bar, the header moves down
        // 24px and both FABs move up 48px, and left by any right inset. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(rootViewGroup()) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            headerText.translationY = systemBars.top.toFloat()

            smallFab.apply {
                translationX = -systemBars.right.toFloat()
                translationY = -systemBars.bottom.toFloat()
            }

            largeFab.apply {
                translationX = -systemBars.right.toFloat()
                translationY = -systemBars.bottom.toFloat()
            }
            insets
        }

        root.apply {
            // The adapter is also kept in a field because loadWallpapers submits lists through
            // activity.adapter.
            layoutManager = WallpaperLayoutManager(this@WallpaperCollectionActivity, rubberBand)
            adapter = WallpaperCollectionAdapter(this@WallpaperCollectionActivity).also {
                this@WallpaperCollectionActivity.adapter = it
            }
        }

        largeFab.setOnClickListener { applyWallpaper() }
        smallFab.setOnClickListener { hideWallpaperDetails() }

        // Tied to lifecycleScope, so loading is cancelled if the activity is destroyed before the
        // fetch returns.
        lifecycleScope.launch {
            loadWallpapers(this@WallpaperCollectionActivity)
        }
        // Starts disabled so Back leaves normally; showWallpaperDetails enables it so Back
        // collapses the detail view instead.
        backCallback = onBackPressedDispatcher.addCallback(this, enabled = false) {
            hideWallpaperDetails()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bars are hidden whenever the window gains focus and shown again when another window
        // takes focus.
        if (hasFocus) {
            animator.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            animator.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun rootViewGroup() = rootView

    private fun applyWallpaper() {
        // If there is no thumbnail, drawable or WallpaperManager, nothing is set, but the activity
        // still finishes.
        thumbImage?.drawable?.toBitmap()?.let { wallpaperManager?.setBitmap(it) }
        finish()
    }

    // Restores the system bar appearance and shrinks the expanded image back onto its thumbnail
    private fun hideWallpaperDetails() {
        largeFab.hide()
        smallFab.hide()
        backCallback.isEnabled = false
        // Restores the icon appearance captured in onCreate, so this stays false unless
        // BuildVersion.flag6 held then.
        animator.isAppearanceLightStatusBars = updated
        animator.isAppearanceLightNavigationBars = updated
        val thumb = thumbImage
        if (thumb != null) {
            val target = expandedImage
            // rect yields a start rectangle, an end value passed to the listener, and a scale; X,
            // Y and both scales animate together over 250 ms.
            val (start, end, scale) = thumb.rect(target)
            AnimatorSet().apply {
                play(ObjectAnimator.ofFloat(target, View.X, start.left)).apply {
                    with(ObjectAnimator.ofFloat(target, View.Y, start.top))
                    with(ObjectAnimator.ofFloat(target, View.SCALE_X, scale.toFloat()))
                    with(ObjectAnimator.ofFloat(target, View.SCALE_Y, scale.toFloat()))
                }
                // The listener gets an empty callback, so nothing further is chained onto the
                // collapse here.
                addListener(ExpandAnimationListener(target, end) {})
                this.interpolator = DecelerateInterpolator()
                duration = 250
                start()
            }
        } else {
            // With no thumbnail there is no geometry to animate toward, so the image is simply
            // hidden.
            expandedImage.visibility = View.INVISIBLE
        }
    }

    // A tapped tile's wallpaper shown over the gallery, with the FABs to set it or collapse it
    fun showWallpaperDetails(thumb: ImageView, wallpaper: WallpaperInfo) {
        thumbImage = thumb
        selected = wallpaper
        // The expanded view reuses the thumbnail's drawable rather than loading a larger image.
        expandedImage.setImageDrawable(thumb.drawable)
        expandedImage.visibility = View.VISIBLE
        largeFab.show()
        smallFab.show()
        backCallback.isEnabled = true
    }

    /**
     * Runs the cached request on the IO dispatcher; only ServerConnectionException becomes a
     * failed Result, and any other exception propagates into the caller's coroutine.
     */
    private suspend fun fetchManifest(): Result<WallpaperCollectionManifest> {
        return try {
            Result.success(withContext(Dispatchers.IO) {
                val url = HttpUrl.Builder()
                    .scheme("https")
                    .host("cdn.example")
                    .addPathSegment("manifest.json")
                    .build()
                val request = Request.Builder().url(url).build()
                // Deserialized with the manifest's generated kotlinx.serialization serializer.
                cache.get(request, WallpaperCollectionManifest.`$serializer`.INSTANCE)
            })
        } catch (e: ServerConnectionException) {
            Result.failure(e)
        }
    }

    companion object {
        /**
         * Shows the spinner, awaits the manifest, then either maps each wallpaper to an adapter
         * item and submits the list, or hides the spinner and closes the activity.
         */
        suspend fun loadWallpapers(activity: WallpaperCollectionActivity) {
            activity.progressBar.show()
            val manifest = activity.fetchManifest()
            manifest.onSuccess { collection ->
                val adapterItems = collection.wallpapers.map { WallpaperCollectionAdapter.WallpaperItem(it) }
                activity.progressBar.hide()
                activity.adapter.submitList(adapterItems)
            }
            // A Result is either success or failure, so exactly one of the two blocks runs.
            if (manifest.exceptionOrNull() != null) {
                activity.progressBar.hide()
                activity.finish()
            }
        }
    }
}
