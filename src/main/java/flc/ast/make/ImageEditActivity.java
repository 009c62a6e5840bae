/*
 * Loads the image whose path arrives in the "path" extra, scales it to 1080 px wide off the main
 * thread and shows it under three editing tools: a sticker list, a filter strip and a paint panel,
 * switched by the rb1, rb2 and rb3 buttons. mBitmap holds the scaled base image, and each filter
 * is applied to a fresh copy of it, with the latest filtered copy kept in mFilterBitmap. The color
 * list, eraser button and width bar all drive the one CustomPaintView, and isPaintTouch decides
 * whether that view gets touches. Saving renders the whole edit container, with sticker handles
 * hidden, into one bitmap.
 */
package flc.ast.make;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.adapter.FilterAdapter;
import com.photo.editor.decoration.SpaceItemDecoration;
import com.photo.editor.view.zoom.touch.DisplayType;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.StickerView;

import flc.ast.BaseAc;

import app.main.databinding.ActivityImageEditBinding;
import app.main.adapter.ColorAdapter;
import app.main.adapter.ColorBean;
import app.main.adapter.StickerAdapter;

import ghots.wukng.imeng.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import sdk.core.lib.ad.AdManager;
import lib.common.base.util.DensityUtil;
import lib.core.basic.utils.LayoutHelper;
import lib.shared.tools.common.util.AppUtil;

import sdk.core.lib.rx.RxCallback;

public class ImageEditActivity extends BaseAc<ActivityImageEditBinding> {
    /**
     * mBitmap is the scaled base image that every filter starts from; mFilterBitmap is the last
     * filtered copy, recycled when a newer one replaces it.
     */
    public Bitmap mBitmap, mFilterBitmap;
    public FilterAdapter mFilterAdapter;
    public StickerAdapter mStickerAdapter;
    public String[] mFilters;
    public ColorAdapter mColorAdapter;
    /**
     * Index in mColorAdapter of the selected color, kept so the next pick can clear its flag; it
     * starts at 0, matching the white entry that is added as selected.
     */
    public int mCurTextColorPosition;
    public StickerView mStickerView;
    public CustomPaintView mPaintView;
    /**
     * Returned by the paint view's touch listener: true consumes touches so the paint view never
     * handles them, and false lets them through for drawing. It starts true, so painting works
     * only after rb3 is chosen.
     */
    public boolean isPaintTouch = true;

    @Override
    public int onCreate() {
        LayoutHelper.setPadding(this,16);
        return R.layout.activity_image_edit;
    }

    @Override
    public void initData() {
        // The dialog stays up until the decoded bitmap arrives in accept.
        showDialog(getString(R.string.loading));
        AppUtil.runAsync(null, new RxCallback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                mBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
                Bitmap bitmap = mBitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // scale the image to a width of 1080 px
                float scale = (float) 1080 / width;
                // With scale 1080 / width, a 2160 x 1440 photo becomes 1080 x 720 and a 540 px
                // wide one is doubled. The float cast keeps the fraction that integer division
                // would drop, and both axes share the factor so the aspect ratio holds.
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                // The true argument turns on bilinear filtering while resizing.
                mBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                emitter.onNext(mBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // Stored again on the main thread before display, because later filter taps read
                // mBitmap.
                mBitmap = bitmap;
                mDataBinding.ivImage.setImageBitmap(bitmap);
                mDataBinding.ivImage.setDisplayType(DisplayType.NONE);
            }
        });

        // The tool lists are built at once, without waiting for the image to load.
        initFilter();
        initPaster();
        initTuya();
    }

    private void initFilter() {
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Filter items are spaced 16 dp apart along the horizontal strip.
        mDataBinding.rvFilter.addItemDecoration(new SpaceItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, DensityUtil.dpToPx(16.0F), Color.parseColor("#171816")));
        mFilterAdapter = new FilterAdapter(getFilters());
        mFilterAdapter.onItemClickListener = new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 shows the unfiltered base image. Any other position is used directly
                // as the filter type, so the filters' names and icons must be listed in type order.
                if (position == 0) {
                    mDataBinding.ivImage.setImageBitmap(mBitmap);
                } else {
                    setFilter(position);
                }
            }
        };
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
    }


    private void initPaster() {
        mStickerView = mDataBinding.stickerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // This replaces the vertical orientation given to the constructor, so the sticker list
        // scrolls horizontally.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvSticker.setLayoutManager(layoutManager);
        mStickerAdapter = new StickerAdapter(this);
        mStickerAdapter.onStickerClickListener = new StickerAdapter.OnStickerClickListener();
        // Only the "type0" sticker set is loaded.
        mStickerAdapter.addStickerImages("type0");
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
    }

    private void initTuya() {
        mPaintView = mDataBinding.paintView;
        // The brush starts as a non-eraser white pen, 20 wide, matching the preselected white
        // entry in the color list.
        mPaintView.setEraser(false);
        mPaintView.setColor(Color.parseColor("#ffffff"));
        mPaintView.setWidth(20);

        mColorAdapter = new ColorAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvColor.setLayoutManager(layoutManager);
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        // Taps on colors go to onItemClickCallback in this activity.
        mColorAdapter.setOnItemClickListener(this);
        // Only the first color is added as selected, which is why mCurTextColorPosition starts at
        // 0.
        mColorAdapter.addData(new ColorBean(Color.parseColor("#FFFFFF"), true));
        mColorAdapter.addData(new ColorBean(Color.parseColor("#FF8383"), false));
        mColorAdapter.addData(new ColorBean(Color.parseColor("#E12D2D"), false));
        mColorAdapter.addData(new ColorBean(Color.parseColor("#FFA8A8"), false));
        mColorAdapter.addData(new ColorBean(Color.parseColor("#FFB652"), false));
        mColorAdapter.addData(new ColorBean(Color.parseColor("#FFF62C"), false));
        mColorAdapter.addData(new ColorBean(Color.parseColor("#79BA56"), false));

        mDataBinding.sbPaintWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The width is applied only when the drag ends, not at each progress step.
                mPaintView.setWidth(seekBar.getProgress());
            }
        });

        mPaintView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isPaintTouch;
            }
        });
    }

    /**
     * filterType is passed straight to PhotoProcessing.applyFilter, which works on the bitmap it
     * is given, and the result is then emitted.
     */
    private void setFilter(int filterType) {
        showDialog(getString(R.string.handling));
        AppUtil.runAsync(null, new RxCallback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The filter works on a mutable ARGB_8888 copy so mBitmap stays unfiltered;
                // because each filter starts from the base image, picking a second filter replaces
                // the first instead of stacking on it.
                Bitmap bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bitmap, filterType);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // The old filtered bitmap is recycled only when it is a separate, still-live
                    // bitmap and not the base image, since the base must survive for later filters
                    // and for position 0.
                    if (mFilterBitmap != null && !mFilterBitmap.isRecycled() && mFilterBitmap != mBitmap) {
                        mFilterBitmap.recycle();
                    }
                    mFilterBitmap = bitmap;
                    mDataBinding.ivImage.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    /**
     * Decodes an asset by name and returns null when it cannot be opened or decoded; an
     * IOException is only printed.
     */
    public final Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        // Save, the three tool buttons and the eraser all go to onClickCallback.
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rb1.setOnClickListener(this);
        mDataBinding.rb2.setOnClickListener(this);
        mDataBinding.rb3.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
    }

    /**
     * Clears the old selection flag, sets the new one and redraws the whole list, then switches
     * the pen from eraser back to the chosen color and resets the eraser icon. Tapping the color
     * that is already selected clears and then sets the same item, so it stays selected.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mDataBinding.ivEraser.setImageResource(R.drawable.aacachu);
        mColorAdapter.getItem(mCurTextColorPosition).selected = false;
        mColorAdapter.getData().get(position).selected = true;
        mColorAdapter.notifyDataSetChanged();
        mCurTextColorPosition = position;
        mPaintView.setEraser(false);
        mPaintView.setColor(mColorAdapter.getData().get(position).color);
    }

    /**
     * Entry i is the filter that setFilter(i) applies, and the third argument is that type.
     * R.array.filters needs at least 13 entries, or indexing throws.
     */
    private List<FuncBean> getFilters() {
        List<FuncBean> filters = new ArrayList<>();
        mFilters = getResources().getStringArray(R.array.filters);
        filters.add(new FuncBean(mFilters[0], R.drawable.ljicon0, 0));
        filters.add(new FuncBean(mFilters[1], R.drawable.ljicon1, 1));
        filters.add(new FuncBean(mFilters[2], R.drawable.ljicon2, 2));
        filters.add(new FuncBean(mFilters[3], R.drawable.ljicon3, 3));
        filters.add(new FuncBean(mFilters[4], R.drawable.ljicon4, 4));
        filters.add(new FuncBean(mFilters[5], R.drawable.ljicon5, 5));
        filters.add(new FuncBean(mFilters[6], R.drawable.ljicon6, 6));
        filters.add(new FuncBean(mFilters[7], R.drawable.ljicon7, 7));
        filters.add(new FuncBean(mFilters[8], R.drawable.ljicon8, 8));
        filters.add(new FuncBean(mFilters[9], R.drawable.ljicon9, 9));
        filters.add(new FuncBean(mFilters[10], R.drawable.ljicon10, 10));
        filters.add(new FuncBean(mFilters[11], R.drawable.ljicon11, 11));
        filters.add(new FuncBean(mFilters[12], R.drawable.ljicon12, 12));
        return filters;
    }

    /**
     * All three tool panels are hidden first and only the given one is shown, so exactly one is
     * visible afterwards.
     */
    private void showView(View view) {
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rlPaint.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * rb1 and rb2 choose a list to show and make the paint view ignore touches again; rb3 shows
     * the paint panel and lets touches reach the paint view. The eraser and save branches return
     * without changing panels.
     */
    @Override
    public void onClickCallback(View v) {
        RecyclerView recyclerView = null;
        switch (v.getId()) {
            case R.id.rb1:
                recyclerView = mDataBinding.rvSticker;
                break;
            case R.id.rb2:
                recyclerView = mDataBinding.rvFilter;
                break;
            case R.id.rb3:
                showView(mDataBinding.rlPaint);
                isPaintTouch = false;
                return;
            case R.id.ivEraser:
                mPaintView.setEraser(true);
                mDataBinding.ivEraser.setImageResource(R.drawable.aacc);
                return;
            case R.id.tvSave:
                // Sticker handles are hidden first so they are not drawn into the saved bitmap.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                saveBitmap(ImageUtils.view2Bitmap(mDataBinding.editContainer), true);
                return;
            default:
        }
        // Any id not matched above leaves recyclerView null and changes nothing.
        if (recyclerView == null) {
            return;
        }
        showView(recyclerView);
        isPaintTouch = true;
    }
}
