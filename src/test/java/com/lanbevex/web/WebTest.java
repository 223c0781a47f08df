package com.lanbevex.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import org.junit.jupiter.api.Test;

class WebTest {
  @Test void cleanDropsTrackingQueriesAndKeepsFragment() {
    assertEquals("https://a.example/p#top", CleanLink.clean("https://a.example/p?utm_source=x&gclid=y#top"));
    assertEquals("https://a.example/p", CleanLink.clean("https://a.example/p?fbclid=1"));
  }

  @Test void cleanLeavesOtherLinksUnchanged() {
    for (String link : new String[] {"https://a.example/p?utm_source=x&id=3", "https://a.example/p?UTM_SOURCE=x",
        "https://a.example/p?gclid=y&", "http://a.example/p?gclid=y", "https://abc.onion/p?gclid=y",
        "https://u@a.example/p?gclid=y", "https://a.example/p?gclid=y;x", "https://a.example/p", "not a link"})
      assertEquals(link, CleanLink.clean(link));
    assertNull(CleanLink.clean(null));
  }

  @Test void favoriteRulesAndTor() {
    assertTrue(FavoriteUrl.allowed(URI.create("https://a.example/"), false));
    assertFalse(FavoriteUrl.allowed(URI.create("http://a.example/"), true));
    assertFalse(FavoriteUrl.allowed(URI.create("https://a.example/?q=1"), false));
    assertFalse(FavoriteUrl.allowed(URI.create("https://a.example/#f"), false));
    assertFalse(FavoriteUrl.allowed(URI.create("https://u@a.example/"), false));
    assertFalse(FavoriteUrl.allowed(URI.create("mailto:a@a.example"), false));
    assertFalse(FavoriteUrl.allowed(null, false));
    assertFalse(FavoriteUrl.allowed(URI.create("https://abc.onion/"), false));
    assertTrue(FavoriteUrl.allowed(URI.create("https://abc.onion/"), true));
    assertTrue(FavoriteUrl.allowed(URI.create("http://ABC.onion./"), true));
  }

  @Test void tabsAddSelectAndRefuse() {
    PrivateTabs<String> tabs = new PrivateTabs<>(false);
    assertNull(tabs.current());
    for (int i = 0; i < 12; i++) tabs.add("t" + i, false);
    assertEquals("t11", tabs.current());
    assertThrows(IllegalArgumentException.class, () -> tabs.add("t12", false));
    PrivateTabs<String> other = new PrivateTabs<>(true);
    other.add("a", true);
    assertThrows(IllegalArgumentException.class, () -> other.add("a", true));
    assertThrows(IllegalArgumentException.class, () -> other.add(null, true));
    assertThrows(IllegalArgumentException.class, () -> other.add("b", false));
    assertThrows(IllegalArgumentException.class, () -> other.select(0, false));
    assertEquals("t3", tabs.select(3, false));
    assertEquals("t3", tabs.current());
  }

  @Test void selectionAfterRemoveAndDrain() {
    PrivateTabs<String> tabs = new PrivateTabs<>(false);
    tabs.add("a", false); tabs.add("b", false); tabs.add("c", false);
    tabs.select(1, false);
    assertEquals("a", tabs.remove(0));
    assertEquals("b", tabs.current());
    tabs.remove(1);
    assertEquals("b", tabs.current());
    tabs.remove(0);
    assertNull(tabs.current());
    tabs.add("d", false); tabs.add("e", false);
    assertEquals(2, tabs.drain().size());
    assertEquals(0, tabs.size());
    assertNull(tabs.current());
  }

  @Test void labelsBlankControlsAndCapTitle() {
    assertEquals("Onglet 2 \u2022 actif \u2014 News", TabLabel.format(1, true, "News"));
    assertEquals("Onglet 1 \u2014 a b", TabLabel.format(0, false, "\ta\nb\u200b"));
    assertEquals("Onglet 1", TabLabel.format(0, false, " \u0000 "));
    assertEquals("Onglet 1", TabLabel.format(0, false, null));
    String title = "\uD83D\uDE00".repeat(65);
    assertEquals("Onglet 1 \u2014 " + "\uD83D\uDE00".repeat(64) + "\u2026", TabLabel.format(0, false, title));
    assertEquals("Onglet 1 \u2014 " + "x".repeat(64), TabLabel.format(0, false, "x".repeat(64)));
  }

  @Test void clearRestoresTabState() {
    TabState tab = new TabState();
    tab.address = "a"; tab.title = "t"; tab.url = "https://a.example/";
    tab.home = tab.searchQuery = tab.back = tab.forward = true;
    tab.clear();
    assertEquals("", tab.address); assertEquals("", tab.title); assertNull(tab.url);
    assertFalse(tab.home || tab.searchQuery || tab.back || tab.forward);
  }
}
