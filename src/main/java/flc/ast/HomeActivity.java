/*
 * Runs the main screen: a radio group picks which of four pages fills rlFragment, and the ivMake
 * button starts MakeActivity. The pages are made once with the activity and kept in one
 * FragmentManager. Switching hides the page now shown and shows or adds the chosen one, so each
 * page keeps its views and state between switches.
 */
package flc.ast;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.RadioGroupBinding;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;
import flc.ast.make.MakeActivity;

import ghots.wukng.imeng.R;

/**
 * The launcher: the tab buttons show the four tab pages in rlFragment, and the make button opens
 * MakeActivity.
 */
public class HomeActivity extends BaseAc<RadioGroupBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Indexed in tab order. The same instances live as long as the activity, which lets switchFm
     * find a page already added.
     */
    public final Fragment[] mFragments = {new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4()};
    public Fragment mContent;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivMake.setOnClickListener(this);
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        ((RadioButton) findViewById(R.id.rb1)).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb1:
                switchFm(mFragments[0]);
                break;
            case R.id.rb2:
                switchFm(mFragments[1]);
                break;
            // rb4 and rb5 select the third and fourth pages; any other id leaves the shown page
            // unchanged.
            case R.id.rb4:
                switchFm(mFragments[2]);
                break;
            case R.id.rb5:
                switchFm(mFragments[3]);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivMake) {
            startActivity(MakeActivity.class);
        }
    }

    /**
     * Hiding rather than removing keeps the old page's views alive; a page is added into
     * rlFragment only the first time it is picked.
     */
    private void switchFm(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mContent != null) {
            ft.hide(mContent);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.rlFragment, fragment);
        }
        ft.commit();
        mContent = fragment;
    }
}
