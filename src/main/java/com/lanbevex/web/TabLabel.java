/*
 * Labels a tab by its 1-based index and a selected marker. A title is appended when it is still
 * non-blank after control and format characters are blanked and it is trimmed, capped at 64 code
 * points plus an ellipsis.
 */
package com.lanbevex.web;

final class TabLabel {
  static String format(int index, boolean selected, String title) {
    String base = "Onglet " + (index + 1) + (selected ? " \u2022 actif" : "");
    if (title == null) return base;
    String cleaned = title.replaceAll("[\\p{Cc}\\p{Cf}\u2028\u2029]", " ").trim();
    if (cleaned.isEmpty()) return base;
    if (cleaned.codePointCount(0, cleaned.length()) > 64)
      cleaned = cleaned.substring(0, cleaned.offsetByCodePoints(0, 64)) + "\u2026";
    return base + " \u2014 " + cleaned;
  }
}
