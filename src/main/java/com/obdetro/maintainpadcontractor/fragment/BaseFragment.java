package com.obdetro.maintainpadcontractor.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * Override for the onBackPressed event if it has sub fragments
     *
     * @return true if your processing it
     */
    public boolean onBackPressed() {
        // By default the back press is not handled, so the host applies its normal behaviour.
        return false;
    }
}
