/*
 * Rewrites the resource folders of unpacked AAR directories in place, driven by the command-line
 * arguments: a file of known framework attribute names, a highest API level, then one or more AAR
 * directories. For each directory not yet stamped, fix deletes value folders qualified above that
 * API. It then makes two passes over the remaining XML files: the first collects every macro, the
 * second rewrites each file and gathers the ids and renamed attributes it needs. Anything still
 * undeclared goes into one generated values/resfix.xml, and the stamp is written last.
 */
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites the res/ folder of each unpacked AAR in place so that Debian's aapt v1 (framework
 * resources of API 29) accepts it. Usage: java ResFix.java framework-attrs.txt 29 aarDir...
 * A stamp file .resfix in an AAR folder marks it as done.
 */
public class ResFix {
  /**
   * Framework attribute names, one per line of the first argument's file; read by fixStyleables
   * and replaceUnknown to decide what to keep.
   */
  static Set<String> known = new HashSet<>();
  static int maxApi;

  public static void main(String[] args) throws Exception {
    known.addAll(Files.readAllLines(Path.of(args[0])));
    maxApi = Integer.parseInt(args[1]);
    for (int i = 2; i < args.length; i++) {
      File dir = new File(args[i]);
      File stamp = new File(dir, ".resfix");
      File res = new File(dir, "res");
      // The stamp is created only after fix returns without an exception, so a directory whose fix
      // failed is processed again on the next run.
      if (stamp.exists() || !res.isDirectory()) continue;
      fix(res);
      stamp.createNewFile();
    }
  }

  /**
   * Matches a trailing API qualifier: with maxApi 29, "values-v31" gives 31 and the folder is
   * deleted, while "values-v21" and "values" are kept.
   */
  static final Pattern QUALIFIED_API = Pattern.compile("-v(\\d+)$");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b[^>]*>(.*?)</declare-styleable>");
  static final Pattern ATTR_ELEMENT = Pattern.compile("(?s)<attr\\b([^>]*?)(/>|>(.*?)</attr>)");
  static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
  static final Pattern ANDROID_ATTRIBUTE = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"");
  static final Pattern ANDROID_ITEM = Pattern.compile("(?s)<item\\s+name=\"android:([A-Za-z_]+)\"[^>]*?(/>|>.*?</item>)");
  static final Pattern ID_REF = Pattern.compile("\"@id/([A-Za-z0-9_.]+)\"");

  static void fix(File res) throws Exception {
    List<File> files = new ArrayList<>();
    File[] dirs = res.listFiles();
    // A res path that cannot be listed is left as it is.
    if (dirs == null) return;
    for (File d : dirs) {
      Matcher m = QUALIFIED_API.matcher(d.getName());
      if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
        delete(d);
        continue;
      }
      File[] list = d.listFiles();
      if (list == null) continue;
      for (File f : list) if (f.getName().endsWith(".xml")) files.add(f);
    }
    // Macros from all files are gathered before any rewrite, so a reference can resolve to a macro
    // defined in another file.
    Map<String, String> macros = new HashMap<>();
    for (File f : files) {
      Matcher m = MACRO.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Set<String> localAttrs = new LinkedHashSet<>();
    Set<String> ids = new LinkedHashSet<>();
    Set<String> declaredIds = new HashSet<>();
    for (File f : files) {
      String s = read(f);
      String t = s;
      t = MACRO.matcher(t).replaceAll("");
      // Up to five rounds expand macros whose values name further macros; references still left
      // after the fifth round stay as text. A reference is replaced only when a quote or "<"
      // follows it, so a macro name that is a prefix of another does not match inside it.
      for (int round = 0; round < 5 && t.contains("@macro/"); round++) {
        for (Map.Entry<String, String> e : macros.entrySet()) {
          t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
              .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
        }
      }
      t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
      // A dimen whose value ends in "%" becomes an item with format fraction, keeping the name and
      // the value.
      t = PERCENT_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
      t = fixStyleables(t, localAttrs);
      t = replaceUnknown(t, ANDROID_ATTRIBUTE);
      t = replaceUnknown(t, ANDROID_ITEM);
      Matcher m = ID_REF.matcher(t);
      while (m.find()) ids.add(m.group(1));
      // Declared ids are matched in both attribute orders, so ids declared either way count.
      Matcher d = Pattern.compile("<item (?:type=\"id\" name=\"([^\"]+)\"|name=\"([^\"]+)\" type=\"id\")").matcher(t);
      while (d.find()) declaredIds.add(d.group(1) != null ? d.group(1) : d.group(2));
      // A file is written back only when some rewrite changed its text.
      if (!t.equals(s)) Files.writeString(f.toPath(), t, StandardCharsets.UTF_8);
    }
    // Ids referenced as "@id/x" but declared in none of the files are declared in resfix.xml; when
    // there are none and no attribute was renamed, no file is written.
    ids.removeAll(declaredIds);
    if (ids.isEmpty() && localAttrs.isEmpty()) return;
    StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    // Each renamed attribute is declared with a broad format list so that any value given to it is
    // accepted.
    for (String a : localAttrs) {
      b.append("  <attr name=\"").append(a)
          .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
    }
    b.append("</resources>\n");
    File values = new File(res, "values");
    values.mkdirs();
    Files.writeString(new File(values, "resfix.xml").toPath(), b.toString(), StandardCharsets.UTF_8);
  }

  /** Drops repeated attrs of a styleable and strips the format of the framework's attrs. */
  static String fixStyleables(String t, Set<String> localAttrs) {
    Matcher s = STYLEABLE.matcher(t);
    StringBuilder out = new StringBuilder();
    while (s.find()) {
      String body = s.group(1);
      // Duplicates are tracked per styleable, so the same attr in two styleables is kept in both.
      Set<String> seen = new HashSet<>();
      Matcher a = ATTR_ELEMENT.matcher(body);
      StringBuilder nb = new StringBuilder();
      while (a.find()) {
        Matcher n = NAME.matcher(a.group(1));
        // An attr without a name is not replaced; its text is copied unchanged with the next
        // append.
        if (!n.find()) continue;
        String name = n.group(1);
        String repl;
        if (!seen.add(name)) {
          repl = "";
        } else if (name.startsWith("android:")) {
          String bare = name.substring("android:".length());
          // A known framework attr is reduced to a bare reference, dropping its format and body;
          // an unknown one is renamed, e.g. "android:foo" becomes "android_foo", and declared
          // later in resfix.xml.
          if (known.contains(bare)) {
            repl = "<attr name=\"" + name + "\"/>";
          } else {
            localAttrs.add("android_" + bare);
            repl = "<attr name=\"android_" + bare + "\"/>";
          }
        } else {
          repl = a.group(0);
        }
        a.appendReplacement(nb, Matcher.quoteReplacement(repl));
      }
      a.appendTail(nb);
      String whole = s.group(0);
      // The opening tag, up to its first ">", is kept unchanged; only the body is replaced.
      int open = whole.indexOf('>') + 1;
      s.appendReplacement(out, Matcher.quoteReplacement(whole.substring(0, open) + nb + "</declare-styleable>"));
    }
    s.appendTail(out);
    return out.toString();
  }

  static String replaceUnknown(String t, Pattern p) {
    Matcher m = p.matcher(t);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      // A kept match is quoted so that "$" or "\" in its text is not read as a group reference; an
      // unknown name is removed together with its leading whitespace or its whole item element.
      m.appendReplacement(out, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
    }
    m.appendTail(out);
    return out.toString();
  }

  static String read(File f) throws Exception {
    return Files.readString(f.toPath(), StandardCharsets.UTF_8);
  }

  /**
   * Deletes children first, because a folder is deleted only when empty.
   */
  static void delete(File f) {
    File[] list = f.listFiles();
    if (list != null) for (File c : list) delete(c);
    f.delete();
  }
}
