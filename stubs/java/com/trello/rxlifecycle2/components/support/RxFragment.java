/*
 * Stand-in for rxlifecycle-components 2.2.2's components.support.RxFragment: the served one
 * extends the old support-library Fragment, and this build has androidx and no jetifier. The app
 * only subclasses it, so it is an androidx Fragment.
 */
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public abstract class RxFragment extends Fragment {
}
