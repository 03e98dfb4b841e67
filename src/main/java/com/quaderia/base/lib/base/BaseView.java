package com.quaderia.base.lib.base;

/**
 * View side of a presenter.
 */
public interface BaseView {
}
