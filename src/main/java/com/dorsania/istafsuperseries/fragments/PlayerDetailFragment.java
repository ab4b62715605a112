package com.dorsania.istafsuperseries.fragments;

import android.support.v4.app.Fragment;

public class PlayerDetailFragment extends Fragment {
}
