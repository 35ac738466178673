import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven (exec-maven-plugin) as a single-file Java program: `java build/AndroidRes.java ...`.
 *
 *  1. Unpacks each AAR copied by maven-dependency-plugin into target/aars/NAME/ (res/, AndroidManifest.xml, R.txt).
 *  2. Runs Debian's aapt (v1) once over the app's res/ plus every AAR's res/ (overlays), linking against
 *     framework-res.apk, writing R.java for the app package and, via --extra-packages, for every library
 *     package that has resources, plus the resource apk that Robolectric loads.
 *
 *  0. Copies src/main/java into target/build-src, less the first-commit files listed in build/excluded.txt (those that
 *     do not compile yet), and compiles src/main/aidl with Debian's aidl into target/generated-sources/aidl.
 *
 * Usage: java AndroidRes.java BASEDIR BUILD_DIR APP_PACKAGE
 */
public class AndroidRes {
  static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
  static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path target = Paths.get(args[1]).toAbsolutePath();
    String appPackage = args[2];

    copySources(base, target.resolve("build-src"));
    compileAidl(base, target.resolve("generated-sources/aidl"));

    List<Path> mainAars = unpackAll(target.resolve("aar-files"), target.resolve("aars"));

    String aapt = findOnPath("aapt");
    if (aapt == null || !Files.isRegularFile(Paths.get(FRAMEWORK_RES))) {
      throw new IllegalStateException("Needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res");
    }
    Path gen = target.resolve("generated-sources/aapt");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = target.resolve("resources.ap_");

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", FRAMEWORK_RES,
        "-J", gen.toString(),
        "-F", apk.toString(),
        "-S", base.resolve("src/main/res").toString()));
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }

    // com.lanvilin.nmealogger reads its strings from its own R
    Set<String> extraPackages = new LinkedHashSet<>(List.of("com.lanvilin.nmealogger"));
    for (Path aar : mainAars) {
      Path res = aar.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) { cmd.add("-S"); cmd.add(res.toString()); }
      Path rTxt = aar.resolve("R.txt");
      Path manifest = aar.resolve("AndroidManifest.xml");
      // A library whose R.txt is empty never reads its R class: skip it, every R.java holds all resources.
      if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0 && Files.isRegularFile(manifest)) {
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        if (m.find() && !m.group(1).equals(appPackage)) extraPackages.add(m.group(1));
      }
    }
    if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }

    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): see " + target.resolve("aapt-command.txt"));
    System.out.println("[AndroidRes] " + mainAars.size() + " AARs, R for " + (extraPackages.size() + 1)
        + " packages, resource apk " + apk);
  }

  /** src/main/java less the paths (relative to it) listed in build/excluded.txt, copied to dest. */
  static void copySources(Path base, Path dest) throws IOException {
    Path src = base.resolve("src/main/java");
    Set<String> excluded = new HashSet<>();
    Path list = base.resolve("build/excluded.txt");
    if (Files.exists(list)) {
      for (String l : Files.readAllLines(list)) {
        l = l.trim();
        if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
      }
    }
    deleteTree(dest);
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    int n = 0;
    for (Path f : files) {
      String rel = src.relativize(f).toString();
      if (excluded.contains(rel)) continue;
      Path out = dest.resolve(rel);
      Files.createDirectories(out.getParent());
      Files.copy(f, out);
      n++;
    }
    System.out.println("[AndroidRes] " + n + " source files, " + excluded.size() + " left out (build/excluded.txt)");
  }

  /** The .aidl files of src/main/aidl into dest; src/main/aidl-include only declares what they import. */
  static void compileAidl(Path base, Path dest) throws Exception {
    Path aidlSrc = base.resolve("src/main/aidl");
    deleteTree(dest);
    Files.createDirectories(dest);
    if (!Files.isDirectory(aidlSrc)) return;
    String aidl = findOnPath("aidl");
    if (aidl == null) throw new IllegalStateException("Needs Debian's aidl: apt-get install -y aidl");
    List<Path> files;
    try (Stream<Path> s = Files.walk(aidlSrc)) {
      files = s.filter(f -> f.toString().endsWith(".aidl")).sorted().collect(Collectors.toList());
    }
    List<String> cmd = new ArrayList<>(List.of(aidl, "--lang=java", "-I" + aidlSrc,
        "-I" + base.resolve("src/main/aidl-include"), "-o" + dest));
    for (Path f : files) cmd.add(f.toString());
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aidl failed: " + String.join(" ", cmd));
    System.out.println("[AndroidRes] aidl: " + files.size() + " files -> " + dest);
  }

  /** Unpacks each *.aar of srcDir into destRoot/NAME (its classes come from build/android-libs); returns the folders. */
  static List<Path> unpackAll(Path srcDir, Path destRoot) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.isDirectory(srcDir)) return out;
    List<Path> aars;
    try (Stream<Path> s = Files.list(srcDir)) {
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aarFile : aars) {
      String name = aarFile.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = destRoot.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aarFile)) < 0) {
        deleteTree(dir);
        unzip(aarFile, dir, e -> true);
        if (Files.isDirectory(dir.resolve("res"))) downgradeResForAaptV1(dir.resolve("res"));
        Files.writeString(stamp, "");
      }
      out.add(dir);
    }
    return out;
  }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_WITH_FORMAT =
      Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"(android:[^\"]+)\"(?:\\s+format=\"[^\"]*\")?\\s*/>");

  /**
   * AARs are built for aapt2, whose values syntax aapt v1 partly rejects. Rewrites, in res/values*&#47;*.xml:
   *  - {@code <id name="x"/>} (aapt v1: "Found tag id where item is expected") to {@code <item type="id" name="x"/>};
   *  - {@code <attr format="f" name="android:x"/>} in a declare-styleable (aapt v1: "Attribute android:x has
   *    already been defined") to {@code <attr name="android:x"/>}: a framework attr keeps the framework's format;
   *  and in res/layout*&#47;*.xml {@code "@id/x"} to {@code "@+id/x"}: aapt v1 rejects a reference to an id that is
   *  declared further down the file (material 1.3.0+ layouts do that); {@code @+id} yields the same id.
   */
  static void downgradeResForAaptV1(Path res) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"))
          .collect(Collectors.toList());
    }
    for (Path f : files) {
      String in = Files.readString(f);
      String out = ID_TAG.matcher(in).replaceAll("<item type=\"id\" name=\"$1\"/>");
      out = ANDROID_ATTR_WITH_FORMAT.matcher(out).replaceAll("<attr name=\"$1\"/>");
      if (!out.equals(in)) Files.writeString(f, out);
    }
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("layout") && f.toString().endsWith(".xml"))
          .collect(Collectors.toList());
    }
    for (Path f : files) {
      String in = Files.readString(f);
      String out = in.replace("\"@id/", "\"@+id/");
      if (!out.equals(in)) Files.writeString(f, out);
    }
  }

  interface EntryFilter { boolean accept(String name); }

  static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (!filter.accept(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static String findOnPath(String exe) {
    for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
      Path p = Paths.get(d, exe);
      if (Files.isExecutable(p)) return p.toString();
    }
    return null;
  }
}
