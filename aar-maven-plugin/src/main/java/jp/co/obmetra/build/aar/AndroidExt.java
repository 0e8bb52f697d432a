/*
 * Builds an aapt resource package named android that declares, at their fixed ids, the public
 * android.R resources of an android-all jar that a given framework-res.apk does not already make
 * public. It first runs aapt dump on framework-res to learn which type/name pairs and ids are
 * public there and which type byte each type uses. It then loads the android.R inner classes from
 * android-all by reflection and keeps only fields whose ids are unused and fit those type bytes.
 * The kept names get placeholder definitions and public declarations in a temporary res tree,
 * which aapt packages into android-ext.apk. A stamp file lets a later call with the same inputs
 * return the existing apk without running aapt.
 */
package jp.co.obmetra.build.aar;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.logging.Log;

/**
 * Builds android-ext.apk: a package "android" (aapt -x) holding, at their real ids, the public android.R
 * resources of android-all that Debian's framework-res.apk (API 29) lacks, so aapt1 can link newer AAR res.
 */
final class AndroidExt {

    /**
     * Only these android.R inner classes are scanned; their order here sets the order of entries
     * in public.xml.
     */
    private static final String[] TYPES = {"attr", "id", "string", "dimen", "color", "drawable", "bool", "integer"};
    /**
     * Groups are the 8-digit hex id, the type, the entry name and the 8-digit hex flags; for
     * example "spec resource 0x01010000 android:attr/foo: flags=0x40000000" gives id 0x01010000,
     * type attr, name foo.
     */
    private static final Pattern SPEC = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([^/]+)/([^:]+): flags=0x([0-9a-f]{8})");
    /**
     * Flag bit tested on each spec line; only entries that have it set count as already present in
     * framework-res.
     */
    private static final int SPEC_PUBLIC = 0x40000000;

    private AndroidExt() {
    }

    /**
     * Returns the apk under out, rebuilding it only when the stamp differs; throws
     * MojoExecutionException if aapt exits non-zero or android.R fields cannot be read.
     */
    static File build(String aapt, File androidAll, File frameworkRes, File out, Log log)
            throws IOException, MojoExecutionException {
        File apk = new File(out, "android-ext.apk");
        File stampFile = new File(out, "android-ext.stamp");
        // The cache key holds only the path and byte length of each input, so a rebuild happens
        // only when one of these four values changes.
        String stamp = androidAll.getPath() + " " + androidAll.length() + " " + frameworkRes.getPath() + " "
                + frameworkRes.length();
        if (apk.isFile() && stampFile.isFile()
                && stamp.equals(new String(Files.readAllBytes(stampFile.toPath()), StandardCharsets.UTF_8))) {
            return apk;
        }

        Set<String> fwNames = new HashSet<>();
        Set<Integer> fwIds = new HashSet<>();
        Map<String, Integer> typeByte = new HashMap<>();
        // Fails through run if aapt exits non-zero, so a missing or unreadable framework-res stops
        // the build here.
        for (String line : run(aapt, "dump", "resources", frameworkRes.getPath())) {
            Matcher m = SPEC.matcher(line);
            if (m.find()) {
                int id = Integer.parseUnsignedInt(m.group(1), 16);
                // The first id seen fixes the type byte for that type, whether public or not; for
                // example 0x01010000 gives (id >> 16) & 0xff = 0x01 for attr.
                typeByte.putIfAbsent(m.group(2), (id >> 16) & 0xff);
                // Only public entries are recorded, so names and ids that are merely present but
                // not public may still be exported below.
                if ((Integer.parseUnsignedInt(m.group(4), 16) & SPEC_PUBLIC) != 0) {
                    fwNames.add(m.group(2) + "/" + m.group(3));
                    fwIds.add(id);
                }
            }
        }

        StringBuilder defs = new StringBuilder();
        StringBuilder pubs = new StringBuilder();
        int count = 0;
        // The platform loader as parent makes android.R come from android-all rather than from the
        // plugin's own class path; the loader is closed after the scan.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toURI().toURL()},
                ClassLoader.getPlatformClassLoader())) {
            for (String type : TYPES) {
                Class<?> c;
                try {
                    // Initializing the class lets the static int values be read; a type missing
                    // from android-all is simply skipped.
                    c = Class.forName("android.R$" + type, true, cl);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                // Null when framework-res has no entries of this type, which makes the check below
                // skip every field of it.
                Integer tb = typeByte.get(type);
                Field[] fields = c.getFields();
                // Sorting by name makes public.xml the same on every run, since getFields returns
                // fields in no fixed order.
                Arrays.sort(fields, (a, b) -> a.getName().compareTo(b.getName()));
                for (Field f : fields) {
                    // Skips anything but static int fields, such as int[] arrays.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                        continue;
                    }
                    int id = f.getInt(null);
                    String name = f.getName();
                    // A field is kept only if neither its name nor its id is public in
                    // framework-res and its id has package byte 0x01 and framework-res's type
                    // byte; for example with tb = 0x01, id 0x0101abcd passes both byte checks,
                    // while 0x0102abcd does not.
                    if (fwNames.contains(type + "/" + name) || fwIds.contains(id) || tb == null
                            || ((id >> 16) & 0xff) != tb || (id >>> 24) != 1) {
                        continue;
                    }
                    // Both builders grow in the same loop, so each kept name gets exactly one
                    // definition and one public entry.
                    defs.append("  ").append(definition(type, name)).append('\n');
                    pubs.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    count++;
                }
            }
        } catch (IllegalAccessException e) {
            throw new MojoExecutionException("aar: cannot read android.R of " + androidAll, e);
        }

        File work = new File(out, "android-ext");
        // Clears the work tree so entries from an earlier build cannot end up in the new apk.
        PrepareMojo.deleteTree(work);
        File values = new File(work, "res/values");
        values.mkdirs();
        Files.write(new File(values, "public.xml").toPath(),
                ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + defs + pubs + "</resources>\n")
                        .getBytes(StandardCharsets.UTF_8));
        File manifest = new File(work, "AndroidManifest.xml");
        // The package name android makes the resources of this apk resolve as android: references
        // when it is given to aapt with -I.
        Files.write(manifest.toPath(), ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n")
                .getBytes(StandardCharsets.UTF_8));
        // -f overwrites an existing apk; -x is the aapt option the class comment relies on for a
        // package that keeps the android ids.
        run(aapt, "package", "-f", "-x", "-M", manifest.getPath(), "-S", new File(work, "res").getPath(),
                "-F", apk.getPath());
        // Written only after aapt succeeded, so a failed build leaves an absent or mismatching
        // stamp and the next call rebuilds.
        Files.write(stampFile.toPath(), stamp.getBytes(StandardCharsets.UTF_8));
        log.info("aar: built " + apk + " with " + count + " resources of " + androidAll.getName());
        return apk;
    }

    /**
     * Gives each name a dummy value of the right kind, since only the name, type and id matter for
     * linking; types not listed, such as integer, fall to the integer form.
     */
    private static String definition(String type, String name) {
        switch (type) {
            case "attr":
                return "<attr name=\"" + name + "\"/>";
            case "id":
                return "<item type=\"id\" name=\"" + name + "\"/>";
            case "string":
                return "<string name=\"" + name + "\">" + name + "</string>";
            case "dimen":
                return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color":
            case "drawable":
                return "<" + type + " name=\"" + name + "\">#00000000</" + type + ">";
            case "bool":
                return "<bool name=\"" + name + "\">false</bool>";
            default:
                return "<integer name=\"" + name + "\">0</integer>";
        }
    }

    /** Runs a command, returns its output lines; fails on a non-zero exit. */
    private static List<String> run(String... cmd) throws IOException, MojoExecutionException {
        // Merging stderr into stdout puts aapt's error text into the failure message, and reading
        // all output before waitFor keeps the process from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                lines.add(line);
            }
        }
        try {
            if (p.waitFor() != 0) {
                // Only the last 30 output lines go into the message; fewer if the output is
                // shorter.
                int from = Math.max(0, lines.size() - 30);
                throw new MojoExecutionException("aar: " + String.join(" ", cmd) + " failed:\n"
                        + String.join("\n", lines.subList(from, lines.size())));
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new MojoExecutionException("aar: interrupted: " + String.join(" ", cmd), e);
        }
        return lines;
    }
}
