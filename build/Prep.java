// Build step of this project. Run by exec-maven-plugin in generate-sources as a JDK 11+ single-file program:
//   java build/Prep.java --target=... --manifest=... --res=... --assets=... --aapt=... --framework=... --priority=a,b --rmode=txt|extra
// 1. unzips every AAR copied by maven-dependency-plugin (target/aar/main, target/aar/test)
// 2. extracts classes.jar (+ libs/*.jar) of main AARs into target/classes, of test AARs into target/test-classes
// 3. rewrites AAR res so Debian's aapt (v1) accepts it
// 4. runs aapt package: target/app.ap_ (binary resources) and R.java for the app; library R classes are written from each
//    AAR's R.txt with the linked values (rmode=txt) or by aapt itself via --extra-packages (rmode=extra)
// 5. writes com/android/tools/test_config.properties for Robolectric's binary resources mode
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state lives in local variables and OPT, and every output goes under target. The steps depend
 * on one another: unpack, rewrite res, link, write the R classes, then write the test config.
 */
public class Prep {
    /**
     * Filled by main from the command line before anything reads it. Keys are option names without
     * the leading dashes. An option that is not given falls back to its getOrDefault value, or is
     * null where get is used.
     */
    static final Map<String, String> OPT = new HashMap<>();

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // Each argument must have the form --key=value. The first two characters are dropped and
        // the text splits at the first '=', so --priority=a,b gives key priority and value a,b. An
        // argument without '=' throws.
        for (String s : args) { int i = s.indexOf('='); OPT.put(s.substring(2, i), s.substring(i + 1)); }
        Path target = Paths.get(OPT.get("target")).toAbsolutePath();
        Path manifest = Paths.get(OPT.get("manifest")).toAbsolutePath();
        Path appRes = Paths.get(OPT.get("res")).toAbsolutePath();
        Path work = target.resolve("aar-unpacked");

        // up-to-date check: skip everything when no input changed since the last run
        StringBuilder fp = new StringBuilder(String.join(" ", args));
        // The fingerprint is the raw argument line plus the path, size and modification time of
        // every regular file under the inputs, in sorted order. The inputs are this script, the
        // manifest, the app res, the copied AARs and the assets. An input that does not exist adds
        // nothing, so the default assets value none is ignored.
        for (Path in : List.of(Paths.get(OPT.getOrDefault("self", "build/Prep.java")), manifest,
                appRes, target.resolve("aar"), Paths.get(OPT.getOrDefault("assets", "none"))))
            if (Files.exists(in)) try (Stream<Path> st = Files.walk(in)) {
                for (Path f : st.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    fp.append('\n').append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis());
            }
        Path stamp = target.resolve("aar-prep.stamp");
        // The run is skipped only when the fingerprint matches and both outputs still exist, so
        // deleting app.ap_ or classes/androidx forces a full run even with unchanged inputs.
        if (Files.exists(stamp) && read(stamp).equals(fp.toString()) && Files.exists(target.resolve("app.ap_"))
                && Files.isDirectory(target.resolve("classes/androidx"))) {
            System.out.println("Prep: up to date");
            return;
        }
        // The stamp is removed before any work and written back only as the last step, so a run
        // that fails partway always reruns.
        Files.deleteIfExists(stamp);
        // The unpack tree is rebuilt each time because step 3 edits its res files in place; a
        // fresh unpack gives each run the AARs' own contents.
        deleteTree(work);

        // 1+2: unpack, classes onto the class path
        List<Path> libs = new ArrayList<>();
        for (Path aar : list(target.resolve("aar/main"), ".aar")) {
            Path d = work.resolve(base(aar));
            unzip(aar, d, null);
            extractClasses(d, target.resolve("classes"));
            libs.add(d);
        }
        // Names are compared as exact file names, so a test AAR of the same artifact at another
        // version is still unpacked.
        Set<String> mainNames = list(target.resolve("aar/main"), ".aar").stream()
                .map(x -> x.getFileName().toString()).collect(Collectors.toSet());
        for (Path aar : list(target.resolve("aar/test"), ".aar")) {
            if (mainNames.contains(aar.getFileName().toString())) continue; // copy-dependencies' test scope includes main
            Path d = work.resolve("test").resolve(base(aar));
            unzip(aar, d, null);
            extractClasses(d, target.resolve("test-classes"));
        }

        // 3: res fixes for aapt1
        Map<String, String> macros = new HashMap<>();
        // Macros from every main AAR are gathered before any file is rewritten, so a reference in
        // one AAR can use a macro defined in another. A name defined twice keeps the last value
        // found.
        Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path d : libs) for (Path f : xmlFiles(d.resolve("res"))) {
            Matcher m = macroDef.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // public android attrs known to aapt's framework-res.apk
        Set<String> fwAttrs = new HashSet<>();
        // The output is read in full before waitFor, so a large dump cannot stall aapt on a full
        // pipe. stderr is merged in, and only lines matching the attr pattern count.
        Process dump = new ProcessBuilder(OPT.getOrDefault("aapt", "aapt"), "dump", "resources", OPT.get("framework"))
                .redirectErrorStream(true).start();
        Matcher fm = Pattern.compile(" android:attr/([A-Za-z0-9_]+):").matcher(new String(dump.getInputStream().readAllBytes()));
        while (fm.find()) fwAttrs.add(fm.group(1));
        if (dump.waitFor() != 0 || fwAttrs.isEmpty()) throw new IllegalStateException("aapt dump resources failed");
        List<String> packages = new ArrayList<>();
        // The TreeMap keeps library packages sorted. AARs that share one manifest package add
        // their R.txt files to the same list and get one merged R class.
        Map<String, List<Path>> rTxts = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path d : libs) {
            Path res = d.resolve("res");
            // folders qualified -v30 and above use features aapt1 / framework-res 29 do not know
            if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) {
                for (Path q : s.collect(Collectors.toList())) {
                    // Only a -v plus digits at the very end of the folder name is checked.
                    // Versions of 30 and above are dropped, e.g. values-v31 and layout-v30 go,
                    // while values-v21 stays.
                    Matcher m = Pattern.compile("-v(\\d+)$").matcher(q.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(q);
                }
            }
            for (Path f : xmlFiles(res)) {
                String s = read(f), o = s;
                // Macro definitions are removed together with their trailing whitespace, and
                // self-closing id tags become id item tags.
                s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>\\s*", "");
                s = s.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Up to five passes resolve macros whose value names another macro, e.g. @macro/a
                // -> @macro/b -> its text takes two passes. An unknown name stays as written, and
                // the bound ends the loop while such names remain.
                for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                    // quoteReplacement keeps a $ or a backslash in a macro value literal instead
                    // of being read as a group reference.
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    s = sb.toString();
                }
                // android attrs redeclared with a format (constraintlayout translationX/Y/Z)
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                // android attrs newer than API 29 (framework-res.apk from Debian is API 29, e.g. android:lStar):
                // declare a local attr "android_X" instead, so R.styleable.Foo_android_X still exists for library code
                // (deleting the attr gives NoSuchFieldError at run time); TypedArray.hasValue() on it is simply false.
                Matcher am = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(s);
                // Only self-closing attr tags without a format match, including those whose format
                // was stripped just above. An attr listed by the framework dump is put back
                // unchanged as $0.
                StringBuilder asb = new StringBuilder();
                while (am.find()) am.appendReplacement(asb, fwAttrs.contains(am.group(1)) ? "$0"
                        : "<attr name=\"android_" + am.group(1) + "\" format=\"string\"/>");
                am.appendTail(asb);
                s = asb.toString();
                // percent dimens (material m3_fab_corner_size) -> fraction items
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Files that no rule changed are left untouched.
                if (!s.equals(o)) write(f, s);
            }
            Path rtxt = d.resolve("R.txt");
            // A missing or empty R.txt means the AAR gets no id file, no package entry and no
            // library R class; its res, if any, is still linked.
            boolean hasR = Files.exists(rtxt) && Files.size(rtxt) > 0;
            if (hasR) {
                // Every id line becomes an id item, e.g. int id toolbar 0x7f0a0001 gives <item
                // type="id" name="toolbar"/>. This makes each listed id exist in the linked table,
                // so writeLibraryR finds a value for it.
                String ids = Files.readAllLines(rtxt).stream().filter(l -> l.startsWith("int id "))
                        .map(l -> "<item type=\"id\" name=\"" + l.split(" ")[2] + "\"/>").collect(Collectors.joining("\n"));
                if (!ids.isEmpty()) {
                    Files.createDirectories(res.resolve("values"));
                    write(res.resolve("values/zz_ids.xml"), "<resources>\n" + ids + "\n</resources>\n");
                }
                // The package comes from the AAR's own manifest. It names the library R class and,
                // in extra mode, the --extra-packages entry.
                packages.add(manifestPackage(d.resolve("AndroidManifest.xml")));
                rTxts.computeIfAbsent(packages.get(packages.size() - 1), k -> new ArrayList<>()).add(rtxt);
            }
            // aapt gets only the res folders that still hold at least one entry after the -v30+
            // deletion.
            if (Files.isDirectory(res)) try (Stream<Path> st = Files.list(res)) { if (st.findAny().isPresent()) resDirs.add(res); }
        }
        // -S order = overlay priority (first wins): app, then --priority AARs, then the rest
        List<String> prio = Arrays.asList(OPT.getOrDefault("priority", "").split(","));
        // The sort key is the artifact's position in --priority, or prio.size() when it is not
        // listed, with the path string as tie-break. For --priority=material,appcompat, material's
        // res comes first, then appcompat's, then the rest by path. Without the option, prio is
        // one empty string and all folders tie.
        resDirs.sort(Comparator.comparingInt((Path p) -> {
            String a = artifactOf(p.getParent().getFileName().toString());
            int i = prio.indexOf(a);
            return i < 0 ? prio.size() : i;
        }).thenComparing(p -> p.toString()));

        // 4: aapt
        Path gen = target.resolve("generated-sources/r");
        // Generated sources and merged assets are cleared so R classes of removed AARs and deleted
        // assets do not survive.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path assets = target.resolve("merged-assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        Path srcAssets = Paths.get(OPT.getOrDefault("assets", "none"));
        if (Files.isDirectory(srcAssets)) copyTree(srcAssets, assets);
        Path apk = target.resolve("app.ap_");
        String appPackage = manifestPackage(manifest);
        // -m puts R.java under package folders in gen and -f overwrites app.ap_.
        // --auto-add-overlay lets later -S folders add resources the app res does not declare. The
        // app res is always the first -S.
        List<String> cmd = new ArrayList<>(List.of(OPT.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", OPT.get("framework"), "-J", gen.toString(), "-F", apk.toString(),
                "-A", assets.toString(), "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // Library packages, with duplicates removed, in first-seen order, without the app's own
        // package.
        LinkedHashSet<String> extra = new LinkedHashSet<>(packages);
        extra.remove(appPackage);
        // rmode=extra: aapt writes the full R.java into every library package (simple, but ~2.5 MB of source each)
        // rmode=txt (default): aapt writes the app R + R.txt; each library R holds only the symbols of its own R.txt
        boolean rTxtMode = !"extra".equals(OPT.getOrDefault("rmode", "txt"));
        // In txt mode aapt writes every linked symbol to aapt-symbols/R.txt, which is read back
        // after linking.
        Path sym = target.resolve("aapt-symbols");
        if (rTxtMode) { Files.createDirectories(sym); cmd.add("--output-text-symbols"); cmd.add(sym.toString()); }
        else if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // aapt output goes straight to the build log. A non-zero exit stops the build and reports
        // the full command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // the same R under the extra app packages (the Kotlin files import app.R)
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Each comma-separated rpackages entry gets a copy of the app R with only its package line
        // changed, so the constant values are identical. Empty entries, including the default, are
        // skipped.
        for (String extraPkg : OPT.getOrDefault("rpackages", "").split(",")) {
            if (extraPkg.isEmpty()) continue;
            Path out = gen.resolve(extraPkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            write(out, read(appR).replace("package " + appPackage + ";", "package " + extraPkg + ";"));
        }
        if (rTxtMode) {
            Map<String, String> values = new HashMap<>(); // "type name" -> final value from the linked table
            // Each line splits into at most four parts, so a styleable's whole brace list stays
            // one value. For example, int attr foo 0x7f010000 maps the key attr foo to 0x7f010000.
            for (String l : Files.readAllLines(sym.resolve("R.txt"))) {
                String[] f = l.split(" ", 4);
                values.put(f[1] + " " + f[2], f[3]);
            }
            for (Map.Entry<String, List<Path>> e : rTxts.entrySet()) {
                // The app package is skipped because aapt already wrote its full R there, and a
                // library R would overwrite it.
                if (e.getKey().equals(appPackage)) continue;
                writeLibraryR(gen, e.getKey(), e.getValue(), values);
            }
        }

        // 5: Robolectric binary resources config
        Path cfg = target.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        write(cfg, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + appPackage + "\n");
        // Written only after every step has succeeded.
        write(stamp, fp.toString());
        System.out.printf("Prep: %d AARs, %d res dirs, %d R packages, %d ms%n", libs.size(), resDirs.size(), extra.size() + 1,
                System.currentTimeMillis() - t0);
    }

    /**
     * Builds a library R from the library's own symbol list but takes the values from the linked
     * table, so its constants match app.ap_. For example, R.txt line int attr actionBarSize
     * 0x7f010003 with linked value 0x7f010004 gives int actionBarSize = 0x7f010004.
     */
    static void writeLibraryR(Path gen, String pkg, List<Path> rTxts, Map<String, String> values) throws IOException {
        Map<String, Map<String, String>> byType = new TreeMap<>(); // type -> java field declaration
        List<String> missing = new ArrayList<>();
        for (Path rt : rTxts) for (String l : Files.readAllLines(rt)) {
            String[] f = l.split(" ", 4); // int[] styleable ActionBar { ... } | int attr actionBarSize 0x7f...
            if (f.length < 4) continue;
            String v = values.get(f[1] + " " + f[2]);
            if (v == null) { missing.add(f[1] + "/" + f[2]); continue; }
            String decl = f[0].equals("int[]") ? "int[] " + f[2] + " = " + v : "int " + f[2] + " = " + v;
            // The nested TreeMaps sort types and names, and a symbol listed by several R.txt files
            // of one package appears only once.
            byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], decl);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
            for (String d : t.getValue().values()) sb.append("    public static final ").append(d).append(";\n");
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        write(out, sb.toString());
        // Missing symbols only print a note that names at most the first eight; the build goes on.
        if (!missing.isEmpty())
            System.out.println("Prep: note: " + pkg + ": " + missing.size() + " R.txt symbols absent from the linked table (stale transitive symbols, or only in dropped -v30+ folders), left out of its R: "
                    + missing.subList(0, Math.min(8, missing.size())));
    }

    static String artifactOf(String dirName) { // "appcompat-1.6.1" -> "appcompat"
        // Strips a trailing version that starts with '-' and a digit, plus at most one more dash
        // part. So core-ktx-1.9.0 gives core-ktx, and a-1.0.0-beta01 gives a.
        return dirName.replaceFirst("-\\d[^-]*(-[^-]*)?$", "");
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package attribute found anywhere in the text; a manifest without one
        // stops the build.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void extractClasses(Path aarDir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        jars.addAll(list(aarDir.resolve("libs"), ".jar"));
        // All jars land in one shared folder, and later jars replace same-named files. Each jar's
        // manifest, module-info and signature files are left out, since in one folder they would
        // overwrite one another.
        for (Path j : jars) unzip(j, dest, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class")
                && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"));
    }

    interface NameFilter { boolean ok(String name); }

    static void unzip(Path zip, Path dest, NameFilter f) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (f != null && !f.ok(e.getName())) continue;
                // Entry names are resolved under dest and normalized. An entry that would land
                // outside dest, such as ../x, stops the unzip with an IOException.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies from the stream only up to the end of the current entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Lists direct children only, matched by suffix and sorted, so AARs are processed in name
     * order. A missing folder gives an empty list.
     */
    static List<Path> list(Path dir, String ext) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(ext)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static String base(Path p) { String n = p.getFileName().toString(); return n.substring(0, n.lastIndexOf('.')); }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static void write(Path p, String s) throws IOException { Files.write(p, s.getBytes(StandardCharsets.UTF_8)); }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk lists a folder before its contents, so each folder exists before its
                // files are copied.
                Path o = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(o); else Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts every child before its parent, so each folder is already
            // empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
