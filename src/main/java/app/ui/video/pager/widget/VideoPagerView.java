/*
 * Shows a vertical, page-per-item video feed and one shared player that moves into whichever page
 * is selected. Scrolling drives onPageSelected, which stops playback for the old page, detaches
 * the player overlay from it, attaches the overlay to the new page's holder and loads that page's
 * url. The urls list, lastPosition, selectedPosition and itemContainer are the state shared by
 * these steps. attachAdapter must run before addUrls, and setPagerListener before the first page
 * is selected. Player callbacks arrive through ConfigManager and are forwarded to the listener
 * given to attachAdapter.
 */
package app.ui.video.pager.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import player.VideoPlayer;
import player.ConfigManager;
import player.PagerListener;

import factory.VideoPlayerFactory;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.Glide;

public class VideoPagerView extends FrameLayout implements ConfigManager
{
    private ViewPager2 viewPager;
    private RecyclerView recyclerView;
    /**
     * Taken from the pager after setAdapter, so it stays null until attachAdapter runs, and
     * addUrls cannot notify before then.
     */
    private RecyclerView.Adapter adapter;
    private ConfigManager listener;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    private RelativeLayout overlayLayout;
    private FrameLayout itemContainer;
    private PagerListener pagerListener;

    /**
     * Indexed by adapter position; the player overlay loads urls.get(position) when that page is
     * selected.
     */
    private List<String> urls = new ArrayList<>();

    private String currentUrl;
    private VideoPlayer player;

    /**
     * -1 means no page yet. During onPageSelected it already holds the newly selected position,
     * while selectedPosition still holds the previous one until the callback ends.
     */
    private int lastPosition = -1;
    private int selectedPosition = -1;

    private float lastTouchY;
    private static final String TAG = VideoPagerView.class.getSimpleName();

    public VideoPagerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The order matters: initOverlay calls player.createView, so the player must exist first, and
     * the pager callbacks use both the player and the overlay.
     */
    private void init(Context context){

        initPlayer(context);
        initOverlay(context);
        initViewPager(context);

    }

    private void initViewPager(Context context) {
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        // The pager's first child is its internal RecyclerView, which is used to look up the view
        // holder of a given page.
        recyclerView = ((RecyclerView) viewPager.getChildAt(0));

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Example: moving from page 2 to page 3 sets lastPosition to 3, so resetPlayback
                // sees selectedPosition 2, stops the player and detaches the overlay, then
                // attachOverlay uses page 3 and the listener gets (holder 3, 3, 2).
                lastPosition = position;

                // On the very first selection there is no previous page to clean up.
                if(selectedPosition != -1){
                    resetPlayback();
                }

                attachOverlay();

                if(recyclerView != null) {
                    if (viewPager.getCurrentItem() >= 0) {
                        // pagerListener has no null check here, so it must be set before any page
                        // is selected.
                        pagerListener.onPageChanged(recyclerView.findViewHolderForLayoutPosition(position),lastPosition, selectedPosition);
                    }
                }

                selectedPosition = position;
            }
        };

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        addView(viewPager,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("ResourceType")
    private void initOverlay(Context context) {

        overlayLayout = new RelativeLayout(context);
        overlayLayout.setGravity(Gravity.CENTER);

        View playerView = player.createView(context);

        overlayLayout.addView(playerView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Swallows taps on the overlay
        overlayLayout.setOnClickListener(v -> {
        });

    }

    private void initPlayer(Context context) {
        player = VideoPlayerFactory.create(context);
        player.setLooping(true);
        player.setAutoPlay(true);
        player.setShowControls(true);
        player.enableCache("videoCache",context);

        player.setRenderView(player.createView(context));
        // Registers this view for the player's ConfigManager callbacks, which onBindPage and
        // onBindPageAt forward.
        player.addListener(this);
    }


    // Paging is locked while the finger moves down and enabled again on upward moves and on release.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch(ev.getAction()){

            case MotionEvent.ACTION_MOVE:

                // Zero serves as the "no previous sample" marker, so the first move after a
                // release only records its position and does not change paging.
                if(lastTouchY != 0 && (lastTouchY > ev.getY())){
                    setUserInputEnabled(true);
                }else if(lastTouchY != 0 && (lastTouchY < ev.getY())){
                    setUserInputEnabled(false);
                }

                lastTouchY = ev.getY();

                break;

            case MotionEvent.ACTION_UP:

                lastTouchY = 0f;
                setUserInputEnabled(true);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    public int getCurrent(){
        return viewPager.getCurrentItem();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public float getDuration(){
        // Returns 0 when there is no player instead of asking it.
        if(player != null) {
            return player.getDuration();
        }else return 0;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public void setCurrent(int pos){
        recyclerView.scrollToPosition(pos);
    }

    public void setPagerListener(PagerListener pagerListener) {
        this.pagerListener = pagerListener;
    }

    public void setRate(float rate){
        player.setRate(rate);
    }

    public void setSource(String url) {
        this.currentUrl = url;
        player.setSource(currentUrl);
    }

    // Forwards to the listener with the holder of the current page.
    @Override
    public void onBindPage(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle bundle) {

        // The holder argument is ignored; the holder of the pager's current item is looked up
        // instead, and nothing is forwarded while that page has no laid-out holder or no listener
        // is set.
        if(recyclerView == null) return;

        if(viewPager.getCurrentItem() < 0) return;

        if(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) return;

        if(listener != null) {

            listener.onBindPage(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player,bundle);
        }
    }

    public void loadImage(Context context, String url, ImageView imageView,long durationMillis){

        RequestOptions imageOptions = RequestOptions.frameOf(durationMillis * 1000L);
        imageOptions.set(VideoDecoder.FRAME_OPTION, 3);

        // Returns the bitmap unchanged; only its digest contributes to the image cache key.
        imageOptions.transform(new BitmapTransformation() {

            @Override
            public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    // If encoding throws, the exception is printed and the digest receives nothing
                    // from this transformation.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        Glide.with(context)
                .load(url)
                .apply(imageOptions)
                .into(imageView);

    }

    public void playIfNotPlaying(){
        if(!player.isPlaying()){
            player.play();
        }

    }

    public void attachAdapter(RecyclerView.Adapter adapter, ConfigManager listener){

        if(viewPager == null) return;

        this.listener = listener;

        // Keeps three pages on each side laid out, so findViewHolderForLayoutPosition is more
        // likely to find holders near the current page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        this.adapter = viewPager.getAdapter();
    }

    public void pauseIfPlaying(){
        if(player.isPlaying()){
            player.pause();
        }
    }

    public void addUrls(List<String> urls) {
        // The insert starts at the old size. Example: with 5 urls, adding 3 notifies positions 5
        // to 7. A null list adds nothing and sends no notification.
        int pos = this.urls.size();

        if(urls != null) {
            this.urls.addAll(urls);
            adapter.notifyItemRangeInserted(pos,urls.size());
        }

    }

    public void selectPage(int pos){

        if(pageChangeCallback == null) return;

        // Runs the selection logic directly for pos without moving the pager, so the overlay and
        // listener act on pos even if another page is showing.
        pageChangeCallback.onPageSelected(pos);
    }

    public void pausePlayer(){
        player.stop();
    }

    // Forwards to the listener with the holder of the current page.
    @Override
    public void onBindPageAt(RecyclerView.ViewHolder holder, VideoPlayer player, int position, Bundle bundle) {

        if(recyclerView == null) return;

        if(viewPager.getCurrentItem() < 0) return;

        if(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) return;

        if(listener != null) {

            listener.onBindPageAt(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player,position,bundle);
        }

    }

    public void releasePlayer() {
        player.release();
    }

    public void clearUrls() {
        urls.clear();
        // Resets both through the pager and through its RecyclerView so page 0 becomes current.
        viewPager.setCurrentItem(0);
        setCurrent(0);
    }

    public void setUserInputEnabled(boolean enabled){
        viewPager.setUserInputEnabled(enabled);
    }

    public void removeUrl(int pos) {
        urls.remove(pos);
    }

    public void seekTo(int pos) {
        player.seekTo(pos);
    }

    private void resetPlayback(){


        // Stops when there is no url list to play from or the previous index is now past its end.
        // Otherwise it stops only when the selection actually moved to another page.
        if(urls == null || urls.size() == 0 || selectedPosition >= urls.size()) {
            player.stop();
        }else if(player != null && selectedPosition != lastPosition){
           player.stop();
        }

        if(itemContainer == null) return;

        if(itemContainer instanceof FrameLayout){
            // Removes the overlay from the previous page's container so it can be added to the new
            // page; without this, the add in attachOverlay would fail because the overlay would
            // still have a parent.
            itemContainer.removeView(overlayLayout);
        }
    }


    // Moves the player overlay into the second child of the selected page and loads its url.
    private void attachOverlay(){

        if(player == null) return;

        if(recyclerView == null) return;

        // Example: with 3 urls and lastPosition 3 there is no url to load, so nothing is attached.
        if(urls == null || urls.size() <= lastPosition) return;


        if(recyclerView.findViewHolderForLayoutPosition(lastPosition) != null
                && recyclerView.findViewHolderForLayoutPosition(lastPosition).itemView != null)
        {

            ViewGroup view = (ViewGroup) recyclerView.findViewHolderForLayoutPosition(lastPosition).itemView;

            // getChildAt(1) returns null for an item with only one child, so the instanceof check
            // below then skips attaching.
            if(view.getChildCount() == 0) return;

            if (view.getChildAt(1) instanceof FrameLayout) {

                itemContainer = (FrameLayout) view.getChildAt(1);
                // Stored so that resetPlayback can detach the overlay from this page when the
                // selection changes.
                itemContainer.addView(overlayLayout);

                currentUrl = urls.get(lastPosition);

                player.setSource(currentUrl + "");
            }

        }


    }

}
