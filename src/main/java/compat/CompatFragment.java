/*
 * Deprecated alias that adds nothing to fragmentbase.BaseFragment.
 */
package compat;

@Deprecated
public class CompatFragment extends fragmentbase.BaseFragment {
}
