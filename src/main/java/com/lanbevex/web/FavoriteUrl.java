/*
 * Accepts a favorite only if it has a host and no user info, query or fragment. Https is allowed
 * anywhere, and onion hosts, over http or https, are allowed only when tor is set.
 */
package com.lanbevex.web;

import java.net.URI;
import java.util.Locale;

final class FavoriteUrl {
  static boolean allowed(URI u, boolean tor) {
    if (u == null || u.getHost() == null || u.getRawUserInfo() != null
        || u.getRawQuery() != null || u.getRawFragment() != null) return false;
    boolean onion = u.getHost().toLowerCase(Locale.ROOT).replaceFirst("[.]$", "").endsWith(".onion");
    if (onion && !tor) return false;
    return "https".equalsIgnoreCase(u.getScheme())
        || (tor && onion && "http".equalsIgnoreCase(u.getScheme()));
  }
}
