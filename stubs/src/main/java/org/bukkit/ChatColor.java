// Stand-in for the Bukkit API's ChatColor: the colours the plug-in uses, as "§" and their code.
package org.bukkit;

public enum ChatColor {
  AQUA('b'), BLUE('9'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), BOLD('l'), RESET('r');

  private final char code;

  ChatColor(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "§" + code;
  }

  public static String translateAlternateColorCodes(char altColorChar, String text) {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length - 1; i++) {
      char code = Character.toLowerCase(chars[i + 1]);
      if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(code) >= 0) {
        chars[i] = '§';
        chars[i + 1] = code;
      }
    }
    return new String(chars);
  }
}
