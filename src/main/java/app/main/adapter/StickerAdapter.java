package app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import flc.ast.make.ImageEditActivity;

import ghots.wukng.imeng.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The stickers, asset paths such as "type0/a.png"; a tap puts one on the editor's StickerView. */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> pathList = new ArrayList<>();
    public OnStickerClickListener onStickerClickListener;

    /** Puts the tapped view's sticker (its tag) on the StickerView of the editor it shows in. */
    public static class OnStickerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ImageEditActivity activity = (ImageEditActivity) v.getContext();
            activity.mStickerView.addBitImage(activity.getImageFromAssetsFile((String) v.getTag()));
        }
    }

    public StickerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the stickers in an asset folder, as paths such as "type0/<name>". The list is cleared
     * first, so an IOException leaves it empty rather than stale.
     */
    public void addStickerImages(String folderPath) {
        pathList.clear();
        try {
            String[] fileNames = context.getAssets().list(folderPath);
            for (String fileName : fileNames) {
                pathList.add(folderPath + File.separator + fileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String path = pathList.get(position);
        holder.itemView.setTag(path);
        holder.itemView.setOnClickListener(onStickerClickListener);
        Glide.with(context).load("file:///android_asset/" + path).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }
}
