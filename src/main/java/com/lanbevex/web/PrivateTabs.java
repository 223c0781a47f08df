/*
 * Keeps up to 12 distinct tabs, all for the mode fixed at construction, with a selected index that
 * is -1 exactly while the list is empty. Add and select throw IllegalArgumentException on a
 * mismatched mode.
 */
package com.lanbevex.web;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class PrivateTabs<T> {
  private final boolean tor;
  private final ArrayList<T> tabs = new ArrayList<>();
  private int selected = -1;
  PrivateTabs(boolean tor) { this.tor = tor; }
  void add(T tab, boolean requestedMode) {
    if (requestedMode != tor || tab == null || tabs.contains(tab) || tabs.size() >= 12) throw new IllegalArgumentException();
    tabs.add(tab); selected = tabs.size() - 1;
  }
  T select(int index, boolean requestedMode) {
    if (requestedMode != tor) throw new IllegalArgumentException();
    T tab = tabs.get(index); selected = index; return tab;
  }
  T current() { return selected < 0 ? null : tabs.get(selected); }
  /**
   * Removing an earlier tab shifts the selection down so it stays on the same tab. Removing the
   * selected last tab selects the new last one: with three tabs and 2 selected, removing 2 selects
   * 1.
   */
  T remove(int index) {
    T removed = tabs.remove(index);
    if (tabs.isEmpty()) selected = -1;
    else if (index < selected) selected--;
    else if (selected >= tabs.size()) selected = tabs.size() - 1;
    return removed;
  }
  List<T> snapshot() { return Collections.unmodifiableList(new ArrayList<>(tabs)); }
  int size() { return tabs.size(); }
  List<T> drain() { List<T> old = new ArrayList<>(tabs); tabs.clear(); selected = -1; return old; }
}
