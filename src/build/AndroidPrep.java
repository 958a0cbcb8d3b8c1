// Build helper run by exec-maven-plugin (generate-sources) as a JDK single-file program:
//   java src/build/AndroidPrep.java key=value ...
// It does what the Android Gradle plugin would do for a unit-test build, with Maven + aapt:
//   1. explodes every AAR listed (in Maven's dependency order) by maven-dependency-plugin's
//      build-classpath goal in target/aar/main.txt and target/aar/test.txt
//   2. puts each AAR's classes.jar (and libs/*.jar) into target/classes (main) or
//      target/test-classes (test-only AARs such as androidx.test:monitor)
//   3. rewrites the two things in library values XML that aapt v1 rejects
//   4. runs aapt (v1: one "aapt package")
//      over the app res + all library res: R.java for the app package and for every library
//      package whose bytecode references its R class, plus a resource apk (resources.ap_)
//   5. writes com/android/tools/test_config.properties for Robolectric (binary resources)
// Arguments: basedir= buildDir= package= framework= [aapt=<executable>]
//            [manifest=src/main/AndroidManifest.xml] [res=src/main/res] [assets=src/main/assets]
//            [extraPackages=p1:p2] [verbose=true]
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static final Pattern R_REF = Pattern.compile(
      "([A-Za-z_][A-Za-z0-9_/]*)/R\\$(anim|animator|array|attr|bool|color|dimen|drawable|font|fraction"
          + "|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable"
          + "|transition|xml)\\b");
  static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path base = Paths.get(a.get("basedir")).toAbsolutePath();
    Path target = Paths.get(a.get("buildDir")).toAbsolutePath();
    String appPackage = a.get("package");
    String aapt = a.getOrDefault("aapt", "").isEmpty() ? "aapt" : a.get("aapt");
    Path framework = Paths.get(a.get("framework")).toAbsolutePath();
    Path manifest = base.resolve(a.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(a.getOrDefault("res", "src/main/res"));
    Path appAssets = base.resolve(a.getOrDefault("assets", "src/main/assets"));
    Set<String> extraPackagesWanted = new TreeSet<>();
    for (String p : a.getOrDefault("extraPackages", "").split("[:,\\s]+")) if (!p.isEmpty()) extraPackagesWanted.add(p);

    Path exploded = target.resolve("aar-exploded");
    Path androidOut = target.resolve("android");
    Path genSrc = target.resolve("generated-sources/aapt");
    Path genTestRes = target.resolve("generated-test-resources/aapt");
    Files.createDirectories(androidOut);

    // 1 + 2: explode AARs, merge their classes
    List<Path> mainAars = explode(target.resolve("aar/main.txt"), exploded.resolve("main"), target.resolve("classes"));
    explode(target.resolve("aar/test.txt"), exploded.resolve("test"), target.resolve("test-classes"));

    // 3: library resources, in Maven's dependency order (nearest first)
    List<Path> libRes = new ArrayList<>();
    Set<String> libPackages = new TreeSet<>();
    Set<String> referenced = new TreeSet<>();
    Path mergedAssets = androidOut.resolve("assets");
    deleteTree(mergedAssets);
    Files.createDirectories(mergedAssets);
    if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets, false);
    for (Path d : mainAars) {
      Path res = d.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        fixValues(res);
        libRes.add(res);
      }
      Path mf = d.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(mf, StandardCharsets.UTF_8));
        if (m.find()) libPackages.add(m.group(1));
      }
      if (Files.isDirectory(d.resolve("assets"))) copyTree(d.resolve("assets"), mergedAssets, true);
      referenced.addAll(referencedRPackages(d.resolve("classes.jar")));
    }
    // R classes are needed for every library package that some library bytecode references
    Set<String> extra = new TreeSet<>(referenced);
    extra.addAll(extraPackagesWanted);
    extra.remove("android");
    extra.remove(appPackage);
    List<String> unknown = extra.stream().filter(p -> !libPackages.contains(p)).collect(Collectors.toList());
    if (!unknown.isEmpty()) System.out.println("[AndroidPrep] note: R referenced for packages with no AAR manifest: " + unknown);

    // 4: aapt
    Path rTmp = androidOut.resolve("r-tmp");
    deleteTree(rTmp);
    Files.createDirectories(rTmp);
    Path apk = androidOut.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>();
    {
      // aapt v1: several -S, the first match wins: app first, then libraries nearest first
      cmd.addAll(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
          "-M", manifest.toString(), "-I", framework.toString(), "-J", rTmp.toString(), "-F", apk.toString()));
      if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
      if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
      for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    }
    if (!a.getOrDefault("verbose", "").isEmpty()) System.out.println("[AndroidPrep] " + String.join(" ", cmd));
    run(cmd);
    int changed = syncTree(rTmp, genSrc);
    System.out.println("[AndroidPrep] aapt: " + libRes.size() + " library res dirs, R.java for " + (extra.size() + 1)
        + " packages (" + changed + " files changed), " + apk.getFileName() + " " + Files.size(apk) + " bytes");

    // 5: Robolectric test config
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_merged_assets", mergedAssets.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPackage);
    Path cfg = genTestRes.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    StringWriter sw = new StringWriter();
    props.store(sw, null);
    String text = Arrays.stream(sw.toString().split("\n")).filter(l -> !l.startsWith("#")).sorted().collect(Collectors.joining("\n")) + "\n";
    writeIfChanged(cfg, text.getBytes(StandardCharsets.ISO_8859_1));
  }

  /** Unzips each AAR named in listFile to outDir/<name>/ and its classes.jar + libs/*.jar into classesDir.
   *  classesDir/META-INF/aar/<name>.list records what each AAR put there, so that classes of an AAR
   *  that left the dependency list (e.g. after a version change) are removed again. */
  static List<Path> explode(Path listFile, Path outDir, Path classesDir) throws IOException {
    List<Path> result = new ArrayList<>();
    List<Path> aars = !Files.exists(listFile) ? List.of() : Arrays.stream(Files.readString(listFile).trim().split(File.pathSeparator))
        .filter(f -> f.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
    Path stamps = classesDir.resolve("META-INF/aar");
    Files.createDirectories(stamps);
    Map<String, Path> wanted = new LinkedHashMap<>();
    for (Path aar : aars) {
      // <repo>/<group path>/<artifactId>/<version>/<artifactId>-<version>.aar -> "<last group segment>_<artifactId>-<version>"
      wanted.put(aar.getParent().getParent().getParent().getFileName() + "_" + aar.getFileName().toString().replaceAll("\\.aar$", ""), aar);
    }
    // forget AARs that are no longer dependencies
    try (Stream<Path> s = Files.list(stamps)) {
      for (Path stamp : s.filter(f -> f.toString().endsWith(".list")).collect(Collectors.toList())) {
        String name = stamp.getFileName().toString().replaceAll("\\.list$", "");
        if (wanted.containsKey(name)) continue;
        for (String entry : Files.readAllLines(stamp)) if (!entry.isEmpty()) Files.deleteIfExists(classesDir.resolve(entry));
        Files.delete(stamp);
        deleteTree(outDir.resolve(name));
        System.out.println("[AndroidPrep] removed classes of former dependency " + name);
      }
    }
    for (Map.Entry<String, Path> e : wanted.entrySet()) {
      String name = e.getKey();
      Path aar = e.getValue();
      Path d = outDir.resolve(name);
      Path stamp = stamps.resolve(name + ".list");
      result.add(d);
      if (Files.exists(stamp) && Files.exists(d) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
      deleteTree(d);
      unzip(aar, d, n -> true);
      List<String> entries = new ArrayList<>();
      Path cj = d.resolve("classes.jar");
      if (Files.exists(cj)) entries.addAll(unzip(cj, classesDir, AndroidPrep::isClassPathEntry));
      Path libs = d.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          for (Path j : s.filter(f -> f.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) entries.addAll(unzip(j, classesDir, AndroidPrep::isClassPathEntry));
        }
      }
      Files.write(stamp, entries);
    }
    return result;
  }

  static void run(List<String> cmd) throws IOException, InterruptedException {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    String shown = out.trim();
    if (rc != 0) throw new IllegalStateException("failed (exit " + rc + "): " + String.join(" ", cmd) + "\n" + shown);
    if (!shown.isEmpty()) System.out.println(shown);
  }

  static boolean isClassPathEntry(String n) {
    return !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/");
  }

  static List<String> unzip(Path zip, Path out, java.util.function.Predicate<String> filter) throws IOException {
    List<String> names = new ArrayList<>();
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.test(e.getName())) continue;
        Path f = out.resolve(e.getName()).normalize();
        if (!f.startsWith(out)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(f.getParent());
        Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        names.add(e.getName());
      }
    }
    return names;
  }

  /** Packages whose R classes the bytecode in this jar refers to. */
  static Set<String> referencedRPackages(Path jar) throws IOException {
    Set<String> out = new TreeSet<>();
    if (!Files.exists(jar)) return out;
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (!e.getName().endsWith(".class")) continue;
        String s = new String(zin.readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher m = R_REF.matcher(s);
        while (m.find()) out.add(m.group(1).replace('/', '.'));
      }
    }
    return out;
  }

  /** Old aapt (v1) rejects a few constructs that aapt2-built AARs contain; rewrite them. */
  static void fixValues(Path res) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String s = Files.readString(f, StandardCharsets.UTF_8);
      String t = s
          // <id name="x"/>  ->  <item type="id" name="x"/>
          .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
          .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
          // <attr format="dimension" name="android:translationX"/>  ->  <attr name="android:translationX"/>
          .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
          .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
      if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void copyTree(Path from, Path to, boolean keepExisting) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        if (keepExisting && Files.exists(t)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Copies files that differ, deletes files that vanished; untouched files keep their time stamps. */
  static int syncTree(Path from, Path to) throws IOException {
    int changed = 0;
    Set<Path> seen = new HashSet<>();
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        seen.add(t);
        if (writeIfChanged(t, Files.readAllBytes(f))) changed++;
      }
    }
    if (Files.isDirectory(to)) {
      try (Stream<Path> s = Files.walk(to)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!seen.contains(f)) { Files.delete(f); changed++; }
      }
    }
    return changed;
  }

  static boolean writeIfChanged(Path f, byte[] data) throws IOException {
    if (Files.exists(f) && Arrays.equals(Files.readAllBytes(f), data)) return false;
    Files.createDirectories(f.getParent());
    Files.write(f, data);
    return true;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
