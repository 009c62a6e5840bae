/*
 * Abstract binding base holding the image, the RelativeLayout container and the name text of an
 * image-and-text card, so adapters can size and fill those views through one type whatever
 * concrete binding is created.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final RelativeLayout rl;

  public final TextView tvName;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RelativeLayout rl, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rl = rl;
    this.tvName = tvName;
  }
}
