/*
 * Produces a copy of one library's res folder with newer resource syntax rewritten or dropped.
 * collectMacros fills the shared name-to-body map before the constructor receives it. rewrite then
 * walks each subfolder and skips any folder whose API qualifier is above 35. It copies raw and
 * non-XML files unchanged, collects @+id names from XML, reshapes marked values files through a
 * DOM, and inlines macro references as text. Ids created with @+id but declared in no values file
 * end up in a generated values/aapt1_ids.xml.
 */
package jp.co.obmetra.build.aar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Copies one AAR's res/ into a folder that Debian's aapt (aapt1) accepts: id tags, macros, duplicate or
 * formatted android: attrs in styleables, fraction dimens, forward @id, public/overlayable tags, -vNN (NN > 35).
 */
final class ResRewriter {

    /**
     * Group 1 is the name and group 2 the body; DOTALL with the lazy body lets a definition span
     * lines yet stop at its own closing tag.
     */
    private static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    private static final Pattern PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)");
    /**
     * Group 2 is the raw attribute text up to the first '>', including a self-closing slash; \b
     * keeps tags such as <items> out.
     */
    private static final Pattern ID_TAG = Pattern.compile("<(id|item)\\b([^>]*)>");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    private static final Pattern VERSION = Pattern.compile("v(\\d+)");
    private static final int MAX_API = 35;

    private final Map<String, String> macros;

    ResRewriter(Map<String, String> macros) {
        this.macros = macros;
    }

    /** Adds the {@code <macro>} definitions of one res folder. */
    static void collectMacros(File res, Map<String, String> into) throws IOException {
        // Only folders whose names start with "values" are read; a null listing, as for a missing
        // folder, adds nothing.
        File[] dirs = res.listFiles((d, name) -> name.startsWith("values"));
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            File[] files = dir.listFiles((d, name) -> name.endsWith(".xml"));
            for (File f : files == null ? new File[0] : files) {
                String text = read(f);
                if (text.contains("<macro")) {
                    Matcher m = MACRO_DEF.matcher(text);
                    while (m.find()) {
                        // Bodies are trimmed, and a later definition of a name replaces an earlier
                        // one, so listing order picks the winner.
                        into.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }
    }

    /**
     * out must not yet hold the copied files, since Files.copy without REPLACE_EXISTING throws on
     * an existing target.
     */
    void rewrite(File res, File out) throws IOException {
        Set<String> plusIds = new TreeSet<>();
        Set<String> declaredIds = new HashSet<>();
        File[] dirs = res.listFiles(File::isDirectory);
        for (File dir : dirs == null ? new File[0] : dirs) {
            // The whole folder is dropped: no files copied, and neither its @+id references nor
            // its declared ids counted.
            if (tooNew(dir.getName())) {
                continue;
            }
            boolean values = dir.getName().equals("values") || dir.getName().startsWith("values-");
            // Raw files are copied byte for byte even when named .xml, as they are not compiled
            // resources.
            boolean raw = dir.getName().equals("raw") || dir.getName().startsWith("raw-");
            File outDir = new File(out, dir.getName());
            File[] files = dir.listFiles(File::isFile);
            for (File f : files == null ? new File[0] : files) {
                outDir.mkdirs();
                File target = new File(outDir, f.getName());
                if (raw || !f.getName().endsWith(".xml")) {
                    Files.copy(f.toPath(), target.toPath());
                    continue;
                }
                String text = read(f);
                Matcher m = PLUS_ID.matcher(text);
                while (m.find()) {
                    plusIds.add(m.group(1));
                }
                if (values) {
                    m = ID_TAG.matcher(text);
                    while (m.find()) {
                        Matcher name = NAME.matcher(m.group(2));
                        // Counts both <id name="x"> and <item type="id" name="x">, reading the
                        // name only from that tag's attributes.
                        if ((m.group(1).equals("id") || m.group(2).contains("type=\"id\"")) && name.find()) {
                            declaredIds.add(name.group(1));
                        }
                    }
                    // Values files without a marker keep their exact original text.
                    if (needsDom(text)) {
                        text = rewriteValues(text, f);
                    }
                }
                // Runs after the DOM pass, which removes macro definitions but leaves references
                // elsewhere for this text replacement.
                if (text.contains("@macro/")) {
                    text = inlineMacros(text);
                }
                Files.write(target.toPath(), text.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Leaves ids created but never declared: @+id/a and @+id/b with <item type="id" name="a"/>
        // present leave only b.
        plusIds.removeAll(declaredIds);
        if (!plusIds.isEmpty()) {
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : plusIds) {
                b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            }
            b.append("</resources>\n");
            File values = new File(out, "values");
            values.mkdirs();
            Files.write(new File(values, "aapt1_ids.xml").toPath(), b.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Tests each dash-separated qualifier: "layout-sw600dp-v36" is true since 36 > 35;
     * "values-v35" and "drawable-v4" are false.
     */
    static boolean tooNew(String dirName) {
        for (String q : dirName.split("-")) {
            Matcher m = VERSION.matcher(q);
            if (m.matches() && Integer.parseInt(m.group(1)) > MAX_API) {
                return true;
            }
        }
        return false;
    }

    /**
     * A substring test; a "%" anywhere in a file with dimens sends it to the DOM, where isFraction
     * decides per element.
     */
    private static boolean needsDom(String t) {
        return t.contains("<id ") || t.contains("<macro") || t.contains("<public") || t.contains("<overlayable")
                || t.contains("<staging-public-group") || t.contains("<declare-styleable")
                || ((t.contains("<dimen") || t.contains("\"dimen\"")) && t.contains("%"));
    }

    private String rewriteValues(String text, File f) throws IOException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            Element root = doc.getDocumentElement();
            // children gives a snapshot list, so removing or replacing elements here does not
            // upset the iteration.
            for (Element e : children(root)) {
                String tag = e.getTagName();
                switch (tag) {
                    case "macro":
                    case "public":
                    case "public-group":
                    case "overlayable":
                    case "staging-public-group":
                    case "staging-public-group-final":
                        root.removeChild(e);
                        break;
                    case "id":
                        root.replaceChild(item(doc, e, "id", null), e);
                        break;
                    case "dimen":
                        // Only fractions change: <dimen name="w">50%</dimen> becomes <item
                        // type="dimen" name="w" format="fraction">50%</item>; 16dp stays.
                        if (isFraction(e)) {
                            root.replaceChild(item(doc, e, "dimen", "fraction"), e);
                        }
                        break;
                    case "item":
                        if ("dimen".equals(e.getAttribute("type")) && !e.hasAttribute("format") && isFraction(e)) {
                            e.setAttribute("format", "fraction");
                        }
                        break;
                    case "declare-styleable":
                        Set<String> seen = new HashSet<>();
                        for (Element attr : children(e)) {
                            String name = attr.getAttribute("name");
                            if (!seen.add(name)) {
                                e.removeChild(attr);
                            } else if (name.startsWith("android:")) {
                                // The first <attr> of each name is kept; for android: names format
                                // is dropped, leaving a plain reference to the platform attribute.
                                attr.removeAttribute("format");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(w));
            return w.toString();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot rewrite " + f + ": " + e, e);
        }
    }

    private static boolean isFraction(Element e) {
        String v = e.getTextContent().trim();
        return v.endsWith("%") || v.endsWith("%p");
    }

    /** {@code <item type=TYPE name=… [format=…]>text</item>} in place of e. */
    private static Element item(Document doc, Element e, String type, String format) {
        Element item = doc.createElement("item");
        item.setAttribute("type", type);
        item.setAttribute("name", e.getAttribute("name"));
        if (format != null) {
            item.setAttribute("format", format);
        }
        // appendChild detaches each node from e, so the loop ends when e is empty.
        while (e.getFirstChild() != null) {
            item.appendChild(e.getFirstChild());
        }
        return item;
    }

    private static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private String inlineMacros(String text) {
        for (int depth = 0; depth < 10 && text.contains("@macro/"); depth++) {
            Matcher m = MACRO_REF.matcher(text);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // quoteReplacement keeps '$' and '\' in a body literal.
                m.appendReplacement(b, Matcher.quoteReplacement(v != null ? v : m.group()));
            }
            m.appendTail(b);
            text = b.toString();
        }
        return text;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
