/*
 * Runs as a Maven goal that swaps the project's declared dependencies, including AARs, for a flat
 * list that plain Maven compilation can use, and publishes properties for an aapt1 build. It first
 * collects the graph several times without conflict resolution, pinning each groupId:artifactId to
 * the highest version seen or required by Gradle .module constraints, with per-group overrides,
 * until that set stops changing. A final collection with normal mediation picks nodes, POMs reveal
 * their packaging, and the real files are resolved. AARs are unzipped into the build directory's
 * aar folder and give system-scope entries for classes.jar and libs jars, while plain jars keep
 * their coordinates with wildcard exclusions. Last, AAR res trees are rewritten with ResRewriter,
 * android-ext.apk is built when android-all is present, and the aar.* properties are set.
 */
package jp.co.obmetra.build.aar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.maven.RepositoryUtils;
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager;
import org.apache.maven.artifact.versioning.VersionRange;
import org.apache.maven.model.Dependency;
import org.apache.maven.model.Exclusion;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.ArtifactProperties;
import org.eclipse.aether.artifact.ArtifactTypeRegistry;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.CollectRequest;
import org.eclipse.aether.collection.DependencyCollectionException;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.resolution.ArtifactDescriptorException;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;
import org.eclipse.aether.resolution.ArtifactResult;
import org.eclipse.aether.resolution.VersionRangeResolutionException;
import org.eclipse.aether.util.graph.visitor.PreorderNodeListGenerator;
import org.eclipse.aether.util.version.GenericVersionScheme;
import org.eclipse.aether.version.InvalidVersionSpecificationException;
import org.eclipse.aether.version.Version;

/**
 * Replaces the project's dependencies by a flat, Gradle-like list (AAR classes.jar as system scope, jars with
 * {@code *:*} exclusions), rewrites AAR res for aapt1, builds android-ext.apk and publishes aar.* properties.
 */
@Mojo(name = "prepare", defaultPhase = LifecyclePhase.INITIALIZE,
        requiresDependencyResolution = ResolutionScope.NONE, threadSafe = true)
public class PrepareMojo extends AbstractMojo {

    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    /**
     * Used as-is for the final collection and for every artifact resolution; the raw passes use a
     * copy without a graph transformer.
     */
    @Parameter(defaultValue = "${repositorySystemSession}", readonly = true, required = true)
    private RepositorySystemSession repoSession;

    @Component
    private RepositorySystem repoSystem;

    @Component
    private ArtifactHandlerManager artifactHandlerManager;

    /** groupId → version forced for every artifact of that group (user dependencyManagement still wins). */
    @Parameter
    private Map<String, String> groupVersions = new HashMap<>();

    /** groupIds (or prefixes) whose AAR res are not given to aapt. */
    @Parameter
    private List<String> noResGroups = List.of("com.android.support", "android.arch.");

    /** Folders to create, e.g. aapt's -J folder. */
    @Parameter
    private List<File> mkdirs = new ArrayList<>();

    /**
     * Command passed to ProcessBuilder, so either a name found on the PATH or a full path.
     */
    @Parameter(defaultValue = "aapt")
    private String aapt;

    /**
     * Given to aapt as -I and to AndroidExt as the set of resources that are already public.
     */
    @Parameter(defaultValue = "/usr/share/android-framework-res/framework-res.apk")
    private File frameworkRes;

    /**
     * Parses version strings so raise can compare them by order rather than as text.
     */
    private static final GenericVersionScheme SCHEME = new GenericVersionScheme();
    /**
     * Keyed by group:artifact:version and kept across the raw passes, so each .module file is
     * requested at most once per mojo instance; an unresolved or unreadable file maps to an empty
     * list.
     */
    private final Map<String, List<String[]>> moduleConstraints = new HashMap<>();

    /** One AAR of the flat graph, unzipped in dir. */
    private static final class Aar {
        final Artifact artifact;
        final File dir;
        /**
         * AAR version plus file length; it also serves as the stamp for the rewritten res tree, so
         * a new AAR file forces a fresh rewrite.
         */
        final String stamp;

        Aar(Artifact artifact, File dir, String stamp) {
            this.artifact = artifact;
            this.dir = dir;
            this.stamp = stamp;
        }
    }

    @Override
    public void execute() throws MojoExecutionException {
        long start = System.currentTimeMillis();
        for (File d : mkdirs) {
            // Created before anything else, so the folders exist even if dependency handling fails
            // later.
            d.mkdirs();
        }
        File out = new File(project.getBuild().getDirectory(), "aar");
        ArtifactTypeRegistry types = repoSession.getArtifactTypeRegistry();

        List<org.eclipse.aether.graph.Dependency> direct = new ArrayList<>();
        for (Dependency d : project.getDependencies()) {
            // Works on a clone so the project model is unchanged until the flat list replaces it;
            // for aar dependencies a *:* exclusion is dropped so their transitive dependencies
            // still enter the graph, while other exclusions stay.
            Dependency c = d.clone();
            if ("aar".equals(c.getType())) {
                c.setExclusions(c.getExclusions().stream()
                        .filter(e -> !("*".equals(e.getGroupId()) && "*".equals(e.getArtifactId())))
                        .collect(Collectors.toList()));
            }
            direct.add(RepositoryUtils.toDependency(c, types));
        }
        List<org.eclipse.aether.graph.Dependency> userManaged = new ArrayList<>();
        Set<String> userGa = new HashSet<>();
        if (project.getDependencyManagement() != null) {
            for (Dependency d : project.getDependencyManagement().getDependencies()) {
                userManaged.add(RepositoryUtils.toDependency(d, types));
                // userGa keeps these coordinates out of the computed versions, so the user's own
                // dependencyManagement always takes precedence.
                userGa.add(d.getGroupId() + ":" + d.getArtifactId());
            }
        }

        // 1. highest version per groupId:artifactId, raised by Gradle metadata constraints, until stable
        DefaultRepositorySystemSession raw = new DefaultRepositorySystemSession(repoSession);
        // Without a transformer no conflict resolution happens, so every version reached anywhere
        // in the graph remains a node and can raise the maximum.
        raw.setDependencyGraphTransformer(null);
        Map<String, String> managed = new TreeMap<>();
        // Each pass collects with the current pins and rebuilds them from the maxima; for example,
        // if pass 1 finds a:b at 1.0 and 1.2, pass 2 pins 1.2, which may pull in new transitive
        // versions, and so on until a pass changes nothing.
        for (int pass = 1; ; pass++) {
            List<DependencyNode> nodes = nodes(collect(raw, direct, userManaged, managed));
            Map<String, Version> best = new TreeMap<>();
            managed.forEach((ga, v) -> raise(best, ga, v));
            for (DependencyNode n : nodes) {
                raise(best, ga(n.getArtifact()), n.getArtifact().getVersion());
            }
            for (String[] c : constraints(nodes)) {
                raise(best, c[0] + ":" + c[1], c[2]);
            }
            Map<String, String> next = new TreeMap<>();
            best.forEach((ga, v) -> {
                if (!userGa.contains(ga)) {
                    // The per-group override replaces the computed maximum even when it is lower;
                    // for example "g.x:lib" looks up the entry for "g.x".
                    next.put(ga, groupVersions.getOrDefault(ga.substring(0, ga.indexOf(':')), v.toString()));
                }
            });
            getLog().debug("aar: pass " + pass + ", " + nodes.size() + " raw nodes, " + next.size() + " managed");
            // Ten passes at most, so a set of pins that keeps changing still ends with the last
            // computed one.
            if (next.equals(managed) || pass == 10) {
                break;
            }
            managed = next;
        }

        // 2. normal Maven mediation with these managed versions
        // the same groupId:artifactId may come as jar and as aar: keep the first, with the widest scope seen
        Map<String, DependencyNode> byGa = new LinkedHashMap<>();
        Map<String, String> scopes = new HashMap<>();
        // Normal mediation now picks one version per node; a coordinate that appears as both jar
        // and aar keeps its first node in preorder, and its scope becomes the widest one seen.
        for (DependencyNode n : nodes(collect(repoSession, direct, userManaged, managed))) {
            String ga = ga(n.getArtifact());
            byGa.putIfAbsent(ga, n);
            scopes.merge(ga, n.getDependency().getScope(), PrepareMojo::widerScope);
        }
        List<DependencyNode> nodes = new ArrayList<>(byGa.values());
        List<ArtifactRequest> poms = new ArrayList<>();
        for (DependencyNode n : nodes) {
            Artifact a = n.getArtifact();
            // POMs are fetched only to read each node's packaging.
            poms.add(request(new DefaultArtifact(a.getGroupId(), a.getArtifactId(), "", "pom", a.getVersion())));
        }
        Map<String, File> pomFiles = new HashMap<>();
        for (ArtifactResult r : resolve(poms)) {
            if (r.isResolved()) {
                pomFiles.put(ga(r.getArtifact()), r.getArtifact().getFile());
            }
        }
        Map<DependencyNode, Artifact> wanted = new LinkedHashMap<>(); // node -> file to resolve, null: own system dep
        for (DependencyNode n : nodes) {
            Artifact a = n.getArtifact();
            String packaging = packaging(pomFiles.get(ga(a)));
            // A local path marks the project's own system dependency, which is carried over
            // unchanged without resolution.
            if (a.getProperty(ArtifactProperties.LOCAL_PATH, null) != null) {
                wanted.put(n, null);
            } else if ("aar".equals(a.getExtension()) || "aar".equals(packaging)) {
                wanted.put(n, new DefaultArtifact(a.getGroupId(), a.getArtifactId(), "", "aar", a.getVersion()));
            } else if (!("pom".equals(packaging) && "jar".equals(a.getExtension()))) {
                wanted.put(n, a);
            }
        }
        Map<String, ArtifactResult> results = new HashMap<>();
        // System entries are null and are filtered out; results are keyed by the request
        // artifact's text, which is what the lookup below uses.
        for (ArtifactResult r : resolve(wanted.values().stream().filter(a -> a != null).map(this::request)
                .collect(Collectors.toList()))) {
            results.put(r.getRequest().getArtifact().toString(), r);
        }

        // 3. flat list: jars with *:* exclusions, AAR classes.jar + libs/*.jar as system scope
        List<Dependency> flat = new ArrayList<>();
        List<Aar> aars = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        File androidAll = null;
        for (Map.Entry<DependencyNode, Artifact> e : wanted.entrySet()) {
            Artifact a = e.getKey().getArtifact();
            if (e.getValue() == null) {
                flat.add(dependency(a, "system", a.getProperty(ArtifactProperties.LOCAL_PATH, null)));
                continue;
            }
            boolean aar = "aar".equals(e.getValue().getExtension());
            ArtifactResult r = results.get(e.getValue().toString());
            // A missing jar whose POM resolved only gives a warning and is left out; a missing AAR
            // or a jar without a POM becomes an error, and all errors are reported together after
            // the loop.
            if (r == null || !r.isResolved()) {
                if (!aar && pomFiles.containsKey(ga(a))) {
                    getLog().warn("aar: left out " + a + " (its POM is served, the file is not)");
                } else {
                    errors.add(e.getValue() + " is not served; force a served version of the group with <groupVersions><"
                            + a.getGroupId() + ">VERSION</" + a.getGroupId() + "></groupVersions>");
                }
                continue;
            }
            File file = r.getArtifact().getFile();
            if (!aar) {
                if ("org.robolectric".equals(a.getGroupId()) && "android-all".equals(a.getArtifactId())) {
                    // Remembered as the source of android.R for AndroidExt.
                    androidAll = file;
                }
                String scope = scopes.get(ga(a));
                // Only test and provided survive; any other scope, including runtime, becomes
                // compile.
                Dependency d = dependency(a, "test".equals(scope) || "provided".equals(scope) ? scope : "compile", null);
                Exclusion all = new Exclusion();
                all.setGroupId("*");
                all.setArtifactId("*");
                // The wildcard exclusion stops Maven from collecting transitive dependencies
                // again, since the flat list already holds every needed artifact.
                d.addExclusion(all);
                flat.add(d);
                continue;
            }
            // The folder is per group and artifact rather than per version; the stamp, for example
            // "1.2.0 123456", decides whether it is unzipped again.
            File dir = new File(out, a.getGroupId() + "/" + a.getArtifactId());
            String stamp = a.getVersion() + " " + file.length();
            File stampFile = new File(out, a.getGroupId() + "/" + a.getArtifactId() + ".stamp");
            if (!stamp.equals(read(stampFile))) {
                deleteTree(dir);
                unzip(file, dir);
                write(stampFile, stamp);
            }
            aars.add(new Aar(a, dir, stamp));
            File classes = new File(dir, "classes.jar");
            if (classes.isFile()) {
                flat.add(dependency(a, "system", classes.getPath()));
            }
            // listFiles returns null when libs is missing; sorting keeps the order of entries
            // stable between runs.
            File[] libs = new File(dir, "libs").listFiles((f, name) -> name.endsWith(".jar"));
            if (libs != null) {
                Arrays.sort(libs);
                for (File lib : libs) {
                    Dependency d = dependency(a, "system", lib.getPath());
                    // Gives each libs jar its own artifactId, for example artifact foo with
                    // libs/bar.jar becomes foo-libs-bar, so no two system entries share
                    // coordinates.
                    d.setArtifactId(a.getArtifactId() + "-libs-" + lib.getName().replaceAll("\\.jar$", ""));
                    flat.add(d);
                }
            }
        }
        if (!errors.isEmpty()) {
            throw new MojoExecutionException("aar: cannot resolve:\n  " + String.join("\n  ", errors));
        }

        // Both the model and the resolved dependency artifacts are replaced, and system paths are
        // set as files, so later plugins see only the flat list.
        project.getModel().setDependencies(flat);
        Set<org.apache.maven.artifact.Artifact> arts = new LinkedHashSet<>();
        for (Dependency d : flat) {
            org.apache.maven.artifact.DefaultArtifact a = new org.apache.maven.artifact.DefaultArtifact(
                    d.getGroupId(), d.getArtifactId(), VersionRange.createFromVersion(d.getVersion()), d.getScope(),
                    d.getType(), d.getClassifier(), artifactHandlerManager.getArtifactHandler(d.getType()));
            if (d.getSystemPath() != null) {
                a.setFile(new File(d.getSystemPath()));
            }
            arts.add(a);
        }
        project.setDependencyArtifacts(arts);

        // 4. res for aapt1, assets, android-ext.apk, properties
        Map<String, String> macros = null;
        int rewritten = 0;
        List<String> resArgs = new ArrayList<>();
        List<String> assetArgs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        try {
            for (Aar aar : aars) {
                Artifact a = aar.artifact;
                File assets = new File(aar.dir, "assets");
                // Assets are passed on even for groups whose res are skipped.
                if (nonEmpty(assets)) {
                    assetArgs.add("-A " + assets.getPath());
                }
                File res = new File(aar.dir, "res");
                // Groups match by prefix, so "android.arch." covers "android.arch.lifecycle".
                if (!nonEmpty(res) || noResGroups.stream().anyMatch(g -> a.getGroupId().startsWith(g))) {
                    continue;
                }
                File resOut = new File(out, "res/" + a.getGroupId() + "/" + a.getArtifactId());
                File stampFile = new File(out, "res/" + a.getGroupId() + "/" + a.getArtifactId() + ".stamp");
                // A res tree is rewritten only when its stamp differs from the AAR's, so a repeat
                // build with unchanged AARs does no rewriting.
                if (!aar.stamp.equals(read(stampFile))) {
                    // Macros are gathered lazily, at most once per run, from the res of every AAR,
                    // including skipped groups, and only if some tree needs a rewrite.
                    if (macros == null) {
                        macros = new HashMap<>();
                        for (Aar x : aars) {
                            ResRewriter.collectMacros(new File(x.dir, "res"), macros);
                        }
                    }
                    deleteTree(resOut);
                    new ResRewriter(macros).rewrite(res, resOut);
                    write(stampFile, aar.stamp);
                    rewritten++;
                }
                // A tree left empty by the rewrite is not passed to aapt, and its manifest package
                // is not recorded either.
                if (nonEmpty(resOut)) {
                    resArgs.add("-S " + resOut.getPath());
                    String pkg = manifestPackage(new File(aar.dir, "AndroidManifest.xml"));
                    if (pkg != null) {
                        packages.add(pkg);
                    }
                }
            }
            String includeArgs = "-I " + frameworkRes.getPath();
            if (androidAll != null) {
                File ext = AndroidExt.build(aapt, androidAll, frameworkRes, out, getLog());
                // The extension apk is listed before framework-res in the include arguments.
                includeArgs = "-I " + ext.getPath() + " " + includeArgs;
            } else {
                getLog().warn("aar: no org.robolectric:android-all on the class path, android-ext.apk not built");
            }
            // resArgs is space-joined "-S dir" pairs, while packages are colon-joined in
            // first-seen order without duplicates.
            project.getProperties().setProperty("aar.resArgs", String.join(" ", resArgs));
            project.getProperties().setProperty("aar.packages", String.join(":", packages));
            project.getProperties().setProperty("aar.assetArgs", String.join(" ", assetArgs));
            project.getProperties().setProperty("aar.includeArgs", includeArgs);
            for (String k : List.of("aar.resArgs", "aar.packages", "aar.assetArgs", "aar.includeArgs")) {
                getLog().debug(k + " = " + project.getProperties().getProperty(k));
            }
        } catch (IOException e) {
            throw new MojoExecutionException("aar: " + e.getMessage(), e);
        }
        getLog().info("aar: " + aars.size() + " AARs + " + (flat.size() - aars.size()) + " other entries, "
                + resArgs.size() + " res trees (" + rewritten + " rewritten) in "
                + (System.currentTimeMillis() - start) + " ms");
    }

    // ---- graph -------------------------------------------------------------------------------------------------

    private DependencyNode collect(RepositorySystemSession session, List<org.eclipse.aether.graph.Dependency> direct,
                                   List<org.eclipse.aether.graph.Dependency> userManaged, Map<String, String> managed)
            throws MojoExecutionException {
        // The root uses the project's own coordinates with pom extension; direct gives the
        // dependencies and all the version pins.
        CollectRequest req = new CollectRequest();
        req.setRootArtifact(new DefaultArtifact(project.getGroupId(), project.getArtifactId(), "pom", project.getVersion()));
        req.setDependencies(direct);
        List<org.eclipse.aether.graph.Dependency> all = new ArrayList<>(userManaged);
        managed.forEach((ga, v) -> {
            String[] p = ga.split(":");
            // Pins are keyed by groupId:artifactId only, so each is added for both the jar and the
            // aar extension.
            for (String ext : List.of("jar", "aar")) {
                all.add(new org.eclipse.aether.graph.Dependency(new DefaultArtifact(p[0], p[1], "", ext, v), null, null));
            }
        });
        req.setManagedDependencies(all);
        req.setRepositories(project.getRemoteProjectRepositories());
        try {
            return repoSystem.collectDependencies(session, req).getRoot();
        } catch (DependencyCollectionException e) {
            Set<String> groups = new LinkedHashSet<>();
            boolean forced = false;
            // Collects the group of every artifact whose descriptor or version range failed, for
            // the error message.
            for (Exception x : e.getResult().getExceptions()) {
                Artifact a = null;
                if (x instanceof ArtifactDescriptorException) {
                    a = ((ArtifactDescriptorException) x).getResult().getRequest().getArtifact();
                } else if (x instanceof VersionRangeResolutionException) {
                    a = ((VersionRangeResolutionException) x).getResult().getRequest().getArtifact();
                }
                if (a != null) {
                    groups.add(a.getGroupId());
                    // an unserved version of a forced group: manage it to the forced version and collect again
                    String v = groupVersions.get(a.getGroupId());
                    // Changes the caller's managed map in place; a pin is set only when it differs
                    // from the forced version, so each retry changes at least one pin and the
                    // recursion ends once all failing groups are forced.
                    if (v != null && !v.equals(managed.get(ga(a)))) {
                        managed.put(ga(a), v);
                        forced = true;
                    }
                }
            }
            if (forced) {
                return collect(session, direct, userManaged, managed);
            }
            throw new MojoExecutionException("aar: dependency collection failed (groups " + groups
                    + "; force a served version with <groupVersions><GROUP>VERSION</GROUP></groupVersions>): "
                    + e.getMessage(), e);
        }
    }

    private static List<DependencyNode> nodes(DependencyNode root) {
        PreorderNodeListGenerator gen = new PreorderNodeListGenerator();
        root.accept(gen);
        // Drops the root node, which has an artifact but no dependency.
        return gen.getNodes().stream().filter(n -> n.getDependency() != null).collect(Collectors.toList());
    }

    /** The wider of two scopes: test, then provided, then anything else (taken as compile). */
    private static String widerScope(String a, String b) {
        // For example ("test", "provided") gives indexes 0 and 1, so b, "provided", is returned; a
        // null or compile scope has index -1 and gives "compile".
        List<String> narrow = List.of("test", "provided");
        int ia = narrow.indexOf(a);
        int ib = narrow.indexOf(b);
        return ia < 0 || ib < 0 ? "compile" : ia > ib ? a : b;
    }

    private static String ga(Artifact a) {
        return a.getGroupId() + ":" + a.getArtifactId();
    }

    /**
     * Keeps the highest parsed version per key in best; a version string that fails to parse
     * leaves the map unchanged.
     */
    private static void raise(Map<String, Version> best, String ga, String version) {
        try {
            Version v = SCHEME.parseVersion(version);
            Version old = best.get(ga);
            if (old == null || old.compareTo(v) < 0) {
                best.put(ga, v);
            }
        } catch (InvalidVersionSpecificationException e) {
            // not a plain version: ignore
        }
    }

    /** dependencyConstraints {group, module, version} of the .module files of all nodes (missing ones ignored). */
    private List<String[]> constraints(List<DependencyNode> nodes) {
        List<ArtifactRequest> reqs = new ArrayList<>();
        Set<String> asked = new HashSet<>();
        for (DependencyNode n : nodes) {
            Artifact a = n.getArtifact();
            String key = ga(a) + ":" + a.getVersion();
            // Requests only keys not cached and not already requested in this call, so repeated
            // nodes cost nothing.
            if (!moduleConstraints.containsKey(key) && asked.add(key)) {
                reqs.add(request(new DefaultArtifact(a.getGroupId(), a.getArtifactId(), "", "module", a.getVersion())));
            }
        }
        for (ArtifactResult r : resolve(reqs)) {
            Artifact a = r.getRequest().getArtifact();
            List<String[]> list = new ArrayList<>();
            if (r.isResolved()) {
                try {
                    list = parseConstraints(new String(Files.readAllBytes(r.getArtifact().getFile().toPath()),
                            StandardCharsets.UTF_8));
                } catch (IOException | RuntimeException e) {
                    getLog().warn("aar: cannot read " + r.getArtifact().getFile() + ": " + e);
                }
            }
            // Keyed by the requested artifact, so an unresolved file is cached as an empty list
            // and never requested again.
            moduleConstraints.put(ga(a) + ":" + a.getVersion(), list);
        }
        List<String[]> all = new ArrayList<>();
        for (DependencyNode n : nodes) {
            Artifact a = n.getArtifact();
            // Gathers constraints for every node, cached or new, in node order, with repeats.
            all.addAll(moduleConstraints.getOrDefault(ga(a) + ":" + a.getVersion(), List.of()));
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    static List<String[]> parseConstraints(String json) {
        List<String[]> out = new ArrayList<>();
        Object root = new Json(json).value();
        for (Object variant : (List<Object>) ((Map<String, Object>) root).getOrDefault("variants", List.of())) {
            for (Object c : (List<Object>) ((Map<String, Object>) variant).getOrDefault("dependencyConstraints", List.of())) {
                Map<String, Object> m = (Map<String, Object>) c;
                Map<String, Object> v = (Map<String, Object>) m.getOrDefault("version", Map.of());
                Object version = v.getOrDefault("strictly", v.getOrDefault("requires", v.get("prefers")));
                if (version instanceof String && !((String) version).matches("^[\\[\\(].*") && m.get("group") != null) {
                    out.add(new String[] {(String) m.get("group"), (String) m.get("module"), (String) version});
                }
            }
        }
        return out;
    }

    private ArtifactRequest request(Artifact a) {
        // Uses the project's remote repositories; the request context is null.
        return new ArtifactRequest(a, project.getRemoteProjectRepositories(), null);
    }

    /**
     * An empty list skips the call; on a failure the partial results are returned, so each caller
     * checks isResolved itself.
     */
    private List<ArtifactResult> resolve(List<ArtifactRequest> reqs) {
        if (reqs.isEmpty()) {
            return List.of();
        }
        try {
            return repoSystem.resolveArtifacts(repoSession, reqs);
        } catch (ArtifactResolutionException e) {
            return e.getResults();
        }
    }

    /**
     * Null for a missing POM or any read or parse error; false asks for non-strict parsing.
     */
    private static String packaging(File pom) {
        if (pom == null) {
            return null;
        }
        try (Reader r = Files.newBufferedReader(pom.toPath(), StandardCharsets.UTF_8)) {
            return new MavenXpp3Reader().read(r, false).getPackaging();
        } catch (Exception e) {
            return null;
        }
    }

    private static Dependency dependency(Artifact a, String scope, String systemPath) {
        Dependency d = new Dependency();
        d.setGroupId(a.getGroupId());
        d.setArtifactId(a.getArtifactId());
        d.setVersion(a.getVersion());
        String type = a.getProperty(ArtifactProperties.TYPE, a.getExtension());
        // A system path always gives type jar and no classifier; otherwise the type comes from the
        // TYPE property, falling back to the extension.
        d.setType(systemPath != null ? "jar" : type);
        if (systemPath == null && !a.getClassifier().isEmpty()) {
            d.setClassifier(a.getClassifier());
        }
        d.setScope(scope);
        d.setSystemPath(systemPath);
        return d;
    }

    // ---- files -------------------------------------------------------------------------------------------------

    private static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    private static String manifestPackage(File manifest) throws IOException {
        if (!manifest.isFile()) {
            return null;
        }
        // Takes the package attribute of the first manifest element; DOTALL lets its attributes
        // span lines.
        Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /**
     * False for a missing path or a plain file as well as for an empty folder, since list returns
     * null for the first two.
     */
    static boolean nonEmpty(File dir) {
        String[] names = dir.list();
        return names != null && names.length > 0;
    }

    /**
     * Null for a missing or unreadable file, so a stamp comparison fails and forces a rebuild.
     */
    private static String read(File f) {
        try {
            return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(File f, String text) throws MojoExecutionException {
        try {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new MojoExecutionException("aar: cannot write " + f, e);
        }
    }

    static void deleteTree(File dir) throws MojoExecutionException {
        if (!dir.exists()) {
            return;
        }
        try (var walk = Files.walk(dir.toPath())) {
            // Reverse path order deletes children before their parents, so each folder is empty
            // when it is deleted.
            for (java.nio.file.Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        } catch (IOException e) {
            throw new MojoExecutionException("aar: cannot delete " + dir, e);
        }
    }

    private static void unzip(File zip, File dir) throws MojoExecutionException {
        try (ZipFile z = new ZipFile(zip)) {
            // The trailing separator keeps a sibling such as ".../ab" from passing as inside
            // ".../a"; an entry whose path resolves outside dir, such as "../x", is skipped.
            String root = dir.getCanonicalPath() + File.separator;
            for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                File f = new File(dir, e.getName());
                if (!f.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (e.isDirectory()) {
                    f.mkdirs();
                } else {
                    f.getParentFile().mkdirs();
                    try (InputStream in = z.getInputStream(e)) {
                        Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        } catch (IOException e) {
            throw new MojoExecutionException("aar: cannot unzip " + zip, e);
        }
    }

    /** Just enough JSON for Gradle .module files: objects, arrays, strings; other literals kept as text. */
    static final class Json {
        /**
         * s is the whole input and i the cursor shared by all parsing methods; indexes are not
         * bounds-checked, so truncated input throws StringIndexOutOfBoundsException.
         */
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    ws();
                    String key = string();
                    ws();
                    // Skips the next character on the assumption that it is the colon.
                    i++; // ':'
                    m.put(key, value());
                    ws();
                    // Consumes the separator; any character other than '}' is taken as a comma.
                    if (s.charAt(i++) == '}') {
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i++) == ']') {
                        return l;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            // Numbers, true, false and null are returned as their text, for example "3" or "null",
            // ending at a delimiter or whitespace.
            int st = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            return s.substring(st, i);
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            char c;
            while ((c = s.charAt(i++)) != '"') {
                if (c == '\\') {
                    c = s.charAt(i++);
                    if (c == 'u') {
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        continue;
                    }
                    // Other escaped characters such as \" \\ and \/ are kept as the character
                    // itself.
                    c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
                }
                b.append(c);
            }
            return b.toString();
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
