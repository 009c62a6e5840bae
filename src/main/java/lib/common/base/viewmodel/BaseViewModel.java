package lib.common.base.viewmodel;

import androidx.lifecycle.ViewModel;

/** The view model the screens' models extend. */
public class BaseViewModel extends ViewModel {
}
