/*
 * Shows a non-cancellable recharge-offer dialog with up to four amount tiers taken from the
 * fragment arguments. Tier 0 starts selected, and its coin count and up to four gifts fill the
 * coin label and a four-column grid. Selection lives in each tier view's selected state, with a
 * matching tvMoneySelect view made visible for the chosen tier. Tapping another tier rewrites the
 * coin label and the grid from that tier's entry, and confirm opens the coin screen. Every close
 * path, whether the close icon, confirm or the back key, goes through close(), which notifies the
 * listener before dismissing.
 */
package com.britevan.money.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.money.R;
import com.britevan.money.adapter.FirstRechargeAdapter;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * The dialog's own onKey mirrors the anonymous key listener installed in onActivityCreated: both
 * route the back key to close().
 */
public class FirstRechargeDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {


    /**
     * Index N in these names matches index N of mRechargeGiftVOList. tvMoneyN is the tappable
     * tier, and tvMoneySelectN is shown only while tier N is selected.
     */
    private AutofitTextView tvMoney0, tvMoney1, tvMoney2, tvMoney3, tvMoneySelect0, tvMoneySelect1, tvMoneySelect2, tvMoneySelect3;
    private TextView tvCoin;
    /**
     * Filled from the "RechargeGiftVO" argument list, and it stays null when the dialog has no
     * arguments.
     */
    private List<RechargeGiftVO> mRechargeGiftVOList;

    private FirstRechargeAdapter firstRechargeAdapter;

    //告诉DialogFragment，是否可以cancel
    @Override
    protected boolean canCancel() {
        // Because cancelling is refused, the dialog closes only through close(), so the dismiss
        // listener always gets its callback first.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_first_recharge;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogBlack;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Stretches the window to full width, lets its height follow the content, and centres it.
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置监听
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        close();
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        // Arguments are read before initView because initView fills the tier labels from this
        // list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //充值礼物列表
            mRechargeGiftVOList = bundle.getParcelableArrayList("RechargeGiftVO");
        }
        // initView must run first, since initListener attaches handlers to the views that initView
        // looks up.
        initView();
        initListener();
    }

    private void initView() {
        tvMoney0 = mRootView.findViewById(R.id.tvMoney0);
        tvMoney1 = mRootView.findViewById(R.id.tvMoney1);
        tvMoney2 = mRootView.findViewById(R.id.tvMoney2);
        tvMoney3 = mRootView.findViewById(R.id.tvMoney3);
        // Tier 0 starts selected, which matches the tier-0 data loaded below.
        tvMoney0.setSelected(true);

        tvMoneySelect0 = mRootView.findViewById(R.id.tvMoneySelect0);
        tvMoneySelect1 = mRootView.findViewById(R.id.tvMoneySelect1);
        tvMoneySelect2 = mRootView.findViewById(R.id.tvMoneySelect2);
        tvMoneySelect3 = mRootView.findViewById(R.id.tvMoneySelect3);

        tvCoin = mRootView.findViewById(R.id.tvCoin);

        RecyclerView rvGift = mRootView.findViewById(R.id.rvGift);
        // Four columns match the cap of four gifts shown per tier, so the gifts fit in a single
        // row.
        rvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvGift.setHasFixedSize(true);
        rvGift.setNestedScrollingEnabled(false);
        firstRechargeAdapter = new FirstRechargeAdapter(getContext());
        rvGift.setAdapter(firstRechargeAdapter);

        // Tier 0 is filled whenever the list is non-empty, and tiers 1 to 3 are made visible only
        // when the list is long enough. For example, with two entries tvMoney0 and tvMoney1 get
        // amounts and tvMoney1 becomes visible, while tvMoney2 and tvMoney3 keep their layout
        // visibility.
        if (mRechargeGiftVOList != null) {
            if (mRechargeGiftVOList.size() > 0) {
                tvMoney0.setText(mRechargeGiftVOList.get(0).money + "元");
                tvMoneySelect0.setText(mRechargeGiftVOList.get(0).money + "元");
                // The coin text is set only for a positive count; otherwise tvCoin keeps its
                // layout text.
                if (mRechargeGiftVOList.get(0).coin > 0) {
                    tvCoin.setText("金币 x " + mRechargeGiftVOList.get(0).coin);
                }
                if (mRechargeGiftVOList.get(0).giftList != null &&
                        mRechargeGiftVOList.get(0).giftList.size() > 0) {
                    // subList returns a view of the first four gifts, so a tier with six gifts
                    // shows four.
                    if (mRechargeGiftVOList.get(0).giftList.size() > 4) {
                        firstRechargeAdapter.setList(mRechargeGiftVOList.get(0).giftList.subList(0, 4));
                    } else {
                        firstRechargeAdapter.setList(mRechargeGiftVOList.get(0).giftList);
                    }
                }
            }
            if (mRechargeGiftVOList.size() > 1) {
                tvMoney1.setVisibility(View.VISIBLE);
                tvMoney1.setText(mRechargeGiftVOList.get(1).money + "元");
                tvMoneySelect1.setText(mRechargeGiftVOList.get(1).money + "元");
            }
            if (mRechargeGiftVOList.size() > 2) {
                tvMoney2.setVisibility(View.VISIBLE);
                tvMoney2.setText(mRechargeGiftVOList.get(2).money + "元");
                tvMoneySelect2.setText(mRechargeGiftVOList.get(2).money + "元");
            }
            if (mRechargeGiftVOList.size() > 3) {
                tvMoney3.setVisibility(View.VISIBLE);
                tvMoney3.setText(mRechargeGiftVOList.get(3).money + "元");
                tvMoneySelect3.setText(mRechargeGiftVOList.get(3).money + "元");
            }
        }
    }

    private void initListener() {
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so close() runs once per deliberate tap.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                close();
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Opens the coin screen by its router path, then closes this dialog.
                ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                close();
            }
        });
        // Tapping the tier that is already selected does nothing. Otherwise the tier becomes the
        // only selected one, its marker is shown, and the coin label and gift grid are rebuilt
        // from entry 0.
        tvMoney0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvMoney0.isSelected()) {
                    tvMoney0.setSelected(true);
                    tvMoney1.setSelected(false);
                    tvMoney2.setSelected(false);
                    tvMoney3.setSelected(false);

                    tvMoneySelect0.setVisibility(View.VISIBLE);
                    tvMoneySelect1.setVisibility(View.INVISIBLE);
                    tvMoneySelect2.setVisibility(View.INVISIBLE);
                    tvMoneySelect3.setVisibility(View.INVISIBLE);
                    if (mRechargeGiftVOList.get(0).coin > 0) {
                        tvCoin.setText("金币 x " + mRechargeGiftVOList.get(0).coin);
                    } else {
                        // Unlike the initial fill, a tier switch clears the coin text when the
                        // count is zero, so the previous tier's coins are not left on screen.
                        tvCoin.setText("");
                    }
                    if (mRechargeGiftVOList.get(0).giftList != null &&
                            mRechargeGiftVOList.get(0).giftList.size() > 0) {
                        if (mRechargeGiftVOList.get(0).giftList.size() > 4) {
                            firstRechargeAdapter.setList(mRechargeGiftVOList.get(0).giftList.subList(0, 4));
                        } else {
                            firstRechargeAdapter.setList(mRechargeGiftVOList.get(0).giftList);
                        }
                    } else {
                        // An empty or null gift list clears the grid, so gifts from the previous
                        // tier are not left showing.
                        firstRechargeAdapter.clearList();
                    }
                }
            }
        });
        // Same selection logic as tier 0, reading entry 1; this view is visible only when the list
        // has at least two entries.
        tvMoney1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvMoney1.isSelected()) {
                    tvMoney0.setSelected(false);
                    tvMoney1.setSelected(true);
                    tvMoney2.setSelected(false);
                    tvMoney3.setSelected(false);

                    tvMoneySelect0.setVisibility(View.INVISIBLE);
                    tvMoneySelect1.setVisibility(View.VISIBLE);
                    tvMoneySelect2.setVisibility(View.INVISIBLE);
                    tvMoneySelect3.setVisibility(View.INVISIBLE);
                    if (mRechargeGiftVOList.get(1).coin > 0) {
                        tvCoin.setText("金币 x " + mRechargeGiftVOList.get(1).coin);
                    } else {
                        tvCoin.setText("");
                    }
                    if (mRechargeGiftVOList.get(1).giftList != null &&
                            mRechargeGiftVOList.get(1).giftList.size() > 0) {
                        if (mRechargeGiftVOList.get(1).giftList.size() > 4) {
                            firstRechargeAdapter.setList(mRechargeGiftVOList.get(1).giftList.subList(0, 4));
                        } else {
                            firstRechargeAdapter.setList(mRechargeGiftVOList.get(1).giftList);
                        }
                    } else {
                        firstRechargeAdapter.clearList();
                    }
                }
            }
        });
        // Same selection logic as tier 0, reading entry 2.
        tvMoney2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvMoney2.isSelected()) {
                    tvMoney0.setSelected(false);
                    tvMoney1.setSelected(false);
                    tvMoney2.setSelected(true);
                    tvMoney3.setSelected(false);

                    tvMoneySelect0.setVisibility(View.INVISIBLE);
                    tvMoneySelect1.setVisibility(View.INVISIBLE);
                    tvMoneySelect2.setVisibility(View.VISIBLE);
                    tvMoneySelect3.setVisibility(View.INVISIBLE);
                    if (mRechargeGiftVOList.get(2).coin > 0) {
                        tvCoin.setText("金币 x " + mRechargeGiftVOList.get(2).coin);
                    } else {
                        tvCoin.setText("");
                    }
                    if (mRechargeGiftVOList.get(2).giftList != null &&
                            mRechargeGiftVOList.get(2).giftList.size() > 0) {
                        if (mRechargeGiftVOList.get(2).giftList.size() > 4) {
                            firstRechargeAdapter.setList(mRechargeGiftVOList.get(2).giftList.subList(0, 4));
                        } else {
                            firstRechargeAdapter.setList(mRechargeGiftVOList.get(2).giftList);
                        }
                    } else {
                        firstRechargeAdapter.clearList();
                    }
                }
            }
        });
        // Same selection logic as tier 0, reading entry 3.
        tvMoney3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvMoney3.isSelected()) {
                    tvMoney0.setSelected(false);
                    tvMoney1.setSelected(false);
                    tvMoney2.setSelected(false);
                    tvMoney3.setSelected(true);

                    tvMoneySelect0.setVisibility(View.INVISIBLE);
                    tvMoneySelect1.setVisibility(View.INVISIBLE);
                    tvMoneySelect2.setVisibility(View.INVISIBLE);
                    tvMoneySelect3.setVisibility(View.VISIBLE);
                    if (mRechargeGiftVOList.get(3).coin > 0) {
                        tvCoin.setText("金币 x " + mRechargeGiftVOList.get(3).coin);
                    } else {
                        tvCoin.setText("");
                    }
                    if (mRechargeGiftVOList.get(3).giftList != null &&
                            mRechargeGiftVOList.get(3).giftList.size() > 0) {
                        if (mRechargeGiftVOList.get(3).giftList.size() > 4) {
                            firstRechargeAdapter.setList(mRechargeGiftVOList.get(3).giftList.subList(0, 4));
                        } else {
                            firstRechargeAdapter.setList(mRechargeGiftVOList.get(3).giftList);
                        }
                    } else {
                        firstRechargeAdapter.clearList();
                    }
                }
            }
        });
    }

    /**
     * The listener is notified before dismiss() and may be null, in which case the dialog simply
     * dismisses.
     */
    private void close() {
        if (onFirstRechargeDialogListener != null) {
            onFirstRechargeDialogListener.onDismiss();
        }
        dismiss();
    }

    /**
     * The back key is consumed and closes the dialog through close(); other keys return false.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                close();
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 监听dismiss事件
     */
    private OnFirstRechargeDialogListener onFirstRechargeDialogListener;

    /**
     * Passing null removes the listener, and close() checks for that.
     */
    public void setOnFirstRechargeDialogListener(OnFirstRechargeDialogListener onFirstRechargeDialogListener) {
        this.onFirstRechargeDialogListener = onFirstRechargeDialogListener;
    }

    /**
     * Called once each time close() runs, just before the dialog is dismissed.
     */
    public interface OnFirstRechargeDialogListener {
        void onDismiss();
    }
}
