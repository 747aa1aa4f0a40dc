/*
 * Turns the downloaded AARs and the app's own resources into what a plain javac build needs: the
 * AARs' class files merged into the output dirs, a linked resources.ap_, and an R class for the
 * app and for each AAR package. main runs the steps in a fixed order. Unpacked AARs, copied
 * classes and the framework extension are each guarded by a marker or an existing file, so repeat
 * runs skip that work. The ids file is written only after every res dir is known, and aapt must
 * run before the library R classes because their values come from the app's R.txt. Every external
 * aapt call goes through run, which filters its output and fails on a nonzero exit.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by Maven (exec-maven-plugin, generate-sources) as a single-file Java program:
 * java tools/AndroidRes.java <basedir> <target> <android-all.jar>
 *
 * 1. Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}; their classes.jar and
 *    libs/*.jar go to target/classes (test AARs to target/test-classes).
 * 2. Rewrites the aapt2-only syntax of the AAR resources so that Debian's aapt (v1) reads them.
 * 3. Builds target/aar/framework-ext.apk: the public framework resources newer than API 29 (which is all
 *    that Debian's framework-res.apk has), with their API-35 ids taken from android-all.
 * 4. Runs aapt: resources.ap_, the app's R.java and R.txt; then one R.java per AAR package from its R.txt.
 */
public class AndroidRes {
    /**
     * Debian's API-29 framework resources; linked against with -I and dumped to find which ids are
     * already public.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * The nested android.R classes scanned from android-all; types not listed here never reach
     * framework-ext.apk.
     */
    static final String[] R_TYPES = {"attr", "id", "style", "string", "dimen", "color", "drawable", "integer", "bool"};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        Path aarDir = target.resolve("aar");
        List<Path> resDirs = new ArrayList<>();
        // TreeMap gives package order; putIfAbsent keeps the first AAR with that package, so main
        // beats test and sorted file names decide ties.
        Map<String, Path> libPackages = new TreeMap<>();
        for (String scope : new String[]{"main", "test"}) {
            Path dir = aarDir.resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = aarDir.resolve("unpacked").resolve(name);
                Path marker = out.resolve(".unpacked");
                // Re-unpacks when the marker is missing or older than the AAR; deleteTree first
                // drops files a newer AAR no longer has, and the marker is written last so an
                // interrupted unpack is redone.
                if (!Files.exists(marker) || Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                    deleteTree(out);
                    unzip(aar, out);
                    fixResources(out.resolve("res"));
                    Files.writeString(marker, "");
                }
                // Lives under the classes dir, so wiping target/classes brings the copy back; the
                // check is on existence only, not on time.
                Path classesMarker = classes.resolve("META-INF/aar/" + name);
                if (!Files.exists(classesMarker)) {
                    List<Path> jars = new ArrayList<>();
                    if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                    if (Files.isDirectory(out.resolve("libs"))) {
                        try (Stream<Path> s = Files.list(out.resolve("libs"))) {
                            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                        }
                    }
                    for (Path jar : jars) unzipClasses(jar, classes);
                    Files.createDirectories(classesMarker.getParent());
                    Files.writeString(classesMarker, "");
                }
                // A res dir with no regular files anywhere is not passed to aapt.
                if (Files.isDirectory(out.resolve("res")) && hasFiles(out.resolve("res"))) resDirs.add(out.resolve("res"));
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                // Only AARs with both a manifest package and an R.txt get a library R class.
                if (pkg != null && Files.exists(out.resolve("R.txt"))) libPackages.putIfAbsent(pkg, out.resolve("R.txt"));
            }
        }

        Path ext = aarDir.resolve("framework-ext.apk");
        // Built once and reused while the apk exists.
        if (!Files.exists(ext)) buildFrameworkExt(aarDir.resolve("framework-ext"), ext, androidAll);

        Path appRes = base.resolve("src/main/res");
        List<Path> allRes = new ArrayList<>();
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(resDirs);
        Path idsRes = aarDir.resolve("ids/res");
        // Scans the app and AAR dirs before the ids dir is added, so the generated file never
        // scans itself.
        writeIds(allRes, idsRes.resolve("values/ids.xml"));
        allRes.add(idsRes);

        Path rDir = target.resolve("generated-sources/r");
        // Cleared so R.java files of packages that are no longer present do not linger.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m writes R.java under package directories in -J; --auto-add-overlay lets a later -S dir
        // add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Two -I inputs, both package "android": the API-29 framework and the extension with the
        // newer public ids.
        cmd.addAll(List.of("-I", FRAMEWORK_RES, "-I", ext.toString(), "-J", rDir.toString(),
                "--output-text-symbols", target.toString(), "-F", target.resolve("resources.ap_").toString()));
        run(cmd, null);

        String appPkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        Map<String, String> symbols = new HashMap<>();
        // Each R.txt line is "int type name value" or "int[] styleable name { ... }"; the limit of
        // 4 keeps a spaced array value whole. For example, "int string app_name 0x7f0b0001" is
        // keyed "string app_name".
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Path> e : libPackages.entrySet()) {
            // The app's own package already got its R.java from aapt's -J output.
            if (e.getKey().equals(appPkg)) continue;
            writeLibraryR(e.getKey(), e.getValue(), symbols, rDir);
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." anywhere in the text; null when there is none.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path out) throws IOException {
        Files.createDirectories(out);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves out, such as ../x, are skipped.
                if (!p.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips module-info, the jar manifest and signature files, so one jar's metadata
                // does not land among classes merged from many jars.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                        || n.equals("META-INF/MANIFEST.MF")) continue;
                Path p = out.resolve(n).normalize();
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Rewrites the aapt2-only syntax of an AAR's values files in place. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // A values file is one whose parent dir name starts with "values", such as values-v21.
        List<Path> values = xmls.stream().filter(p -> p.getParent().getFileName().toString().startsWith("values"))
                .collect(Collectors.toList());
        Map<String, String> macros = new HashMap<>();
        // All macros from all values files are collected first, so a use in any file resolves;
        // definitions are then removed from each file.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : values) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroUse = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        Pattern styleable = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>");
        Pattern attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?/>\\s*");
        for (Path p : xmls) {
            String s = Files.readString(p);
            String t = macro.matcher(s).replaceAll("");
            // Up to five passes resolve macros whose body uses another macro; an unknown name
            // keeps its original text, so the loop stops at five.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                t = macroUse.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // <id name="x"/> and <id name="x"></id> both become <item type="id" name="x"/>.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A percent dimen such as 50% becomes an untyped item of type dimen.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            // Drops format on android: attrs whether format comes after name or before it.
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // Inside each declare-styleable only the first self-closing <attr> with a given name
            // is kept; later duplicates are removed.
            Matcher sm = styleable.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (sm.find()) {
                Set<String> seen = new HashSet<>();
                Matcher am = attr.matcher(sm.group());
                StringBuilder body = new StringBuilder();
                while (am.find()) am.appendReplacement(body, seen.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
                am.appendTail(body);
                sm.appendReplacement(sb, Matcher.quoteReplacement(body.toString()));
            }
            sm.appendTail(sb);
            t = sb.toString();
            // Files whose text did not change are left untouched.
            if (!t.equals(s)) Files.writeString(p, t);
        }
    }

    /** Declares every id that any layout or values file references, so forward @id/ references resolve. */
    static void writeIds(List<Path> resDirs, Path out) throws IOException {
        Set<String> ids = new TreeSet<>();
        // Matches both @id/name and @+id/name.
        Pattern ref = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = ref.matcher(Files.readString(p));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The TreeSet makes the output sorted and without duplicates.
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /** The public framework resources that API 29 lacks, under their API-35 ids, as a second "android" package. */
    static void buildFrameworkExt(Path dir, Path apk, Path androidAll) throws Exception {
        Set<Integer> public29 = new HashSet<>();
        // Dump lines whose spec flags are 0x4 mark ids that API 29 already makes public.
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) \\S+: flags=0x4");
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK_RES), null).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) public29.add(Integer.parseUnsignedInt(m.group(1), 16));
        }
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder publics = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        // Parent null, so android.R resolves only from android-all and not from this program's
        // class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : R_TYPES) {
                Class<?> c = Class.forName("android.R$" + type, false, loader);
                List<Field> fields = new ArrayList<>(Arrays.asList(c.getDeclaredFields()));
                fields.sort(Comparator.comparing(Field::getName));
                for (Field f : fields) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    // Skips ids already public in API 29, and any whose type byte (bits 16 to 23)
                    // is 0x20 or more.
                    if (public29.contains(id) || ((id >> 16) & 0xff) >= 0x20) continue;
                    // R fields use underscores where style names use dots, for example
                    // Theme_Material becomes Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Each value is a placeholder, since only the name and id are used when
                    // linking.
                    switch (type) {
                        case "attr": values.append("  <attr name=\"").append(name).append("\"/>\n"); break;
                        case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "style": values.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
                        case "string": values.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                        case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "color": values.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
                        case "drawable": values.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                        case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                        default: continue;
                    }
                    // public.xml pins each name to its android-all id, written as eight hex
                    // digits.
                    publics.append("  <public type=\"").append(type).append("\" name=\"").append(name)
                            .append("\" id=\"0x").append(String.format("%08x", id)).append("\"/>\n");
                    count++;
                }
            }
        }
        values.append("</resources>\n");
        publics.append("</resources>\n");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values.toString());
        Files.writeString(dir.resolve("res/values/public.xml"), publics.toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt assign non-application resource ids, which the package "android" with
        // pinned framework ids needs.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null);
        System.out.println("framework-ext.apk: " + count + " resources");
    }

    /** An AAR's R class: the symbols of its R.txt, with the values that the app's aapt run gave them. */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> symbols, Path rDir) throws IOException {
        // TreeMap orders the nested classes by type name.
        Map<String, List<String>> byType = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            // A symbol the app's aapt run did not produce is dropped; the others take the app's
            // value, not the AAR's.
            String resolved = symbols.get(p[1] + " " + p[2]);
            if (resolved == null) continue;
            String[] r = resolved.split(" ", 4);
            // For example "int[] styleable Foo {0x7f010001,0x7f010002}" becomes "public static
            // final int[] Foo = { 0x7f010001,0x7f010002 };".
            String decl = r[0].equals("int[]")
                    ? "public static final int[] " + r[2] + " = " + r[3].replace("{", "{ ").replace("}", " }") + ";"
                    : "public static final int " + r[2] + " = " + r[3] + ";";
            byType.computeIfAbsent(r[1], k -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidRes.java from the AAR's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            // LinkedHashSet drops repeated declarations and keeps the first order.
            for (String d : new LinkedHashSet<>(e.getValue())) sb.append("    ").append(d).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /**
     * aapt warning lines that run leaves out of what it echoes to stderr.
     */
    static final Pattern NOISE = Pattern.compile(
            "ResourceType W .*|.*entry count inconsistent.*|.*beyond type entryCount.*|.*Entry identifier 0x[0-9a-f]+ is larger than entry count.*|warning: Package not found for resource #01.*");

    static String run(List<String> cmd, Path dir) throws IOException, InterruptedException {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (dir != null) pb.directory(dir.toFile());
        Process p = pb.start();
        // Reads all output before waitFor, so the child cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Dump output is returned instead of echoed, unless the dump fails.
        boolean dump = cmd.size() > 1 && cmd.get(1).equals("dump");
        if (!dump || rc != 0) {
            for (String line : out.split("\n")) {
                if (!line.isBlank() && !NOISE.matcher(line).matches()) System.err.println(line);
            }
        }
        // A nonzero exit stops the build with the exit code and the full command.
        if (rc != 0) throw new IOException("exit " + rc + ": " + String.join(" ", cmd));
        return out;
    }
}
