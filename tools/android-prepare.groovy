// Run by gmavenplus-plugin in generate-sources (see pom.xml); bound variables: project, log.
// 1. Each AAR dependency: unpack once; its classes.jar (+ libs/*.jar) becomes the artifact's
//    file, with a jar artifact handler, so kotlinc, javac and surefire see it like any jar.
// 2. aapt (Debian, aapt1): app + AAR resources -> resource apk, the app's R class and a merged
//    symbol table; each AAR's own R class is written from its R.txt with the merged ids.
//    R classes are compiled straight into target/classes.
//    The manifest given to aapt and Robolectric is the app's merged with the AARs' components.
// 3. Robolectric's com/android/tools/test_config.properties (binary resources mode).
// 4. Build scope: src/main/java and stubs/ less the files that README.md lists between its
//    not-built markers, copied to target/build-src, the one source root of kotlinc and javac.
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import javax.tools.ToolProvider
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element

String prop(String k) { project.properties.getProperty(k) }

String run(List<String> cmd) {
    def proc = cmd.execute()
    def so = new StringBuffer(), se = new StringBuffer()
    proc.waitForProcessOutput(so, se)
    if (proc.exitValue() != 0) {
        String errs = se.readLines().findAll { !it.contains('skipping file') }.join('\n')
        throw new IllegalStateException("${cmd[0..1].join(' ')} failed (${proc.exitValue()}):\n${errs}\n${so}")
    }
    so.toString()
}

// AAR resources target aapt2 and newer frameworks than Debian's framework-res (API 29); copy
// them once, rewriting what aapt1 rejects: <id name=".."/> and android: attributes it lacks.
File aapt1Compatible(File src, File dst, Set<String> knownAttrs) {
    File done = new File(dst.parentFile, dst.name + '.done')
    if (done.exists()) return dst
    dst.deleteDir()
    src.eachFileRecurse { f ->
        if (f.isDirectory()) return
        File t = new File(dst, src.toPath().relativize(f.toPath()).toString())
        t.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { t.bytes = f.bytes; return }
        String x = f.getText('UTF-8')
        x = x.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        x = x.replaceAll(/<attr\s+name="android:(\w+)"[^>]*\/>/) { m, n -> n in knownAttrs ? m : '' }
        x = x.replaceAll(/<item\s+name="android:(\w+)"[^>]*>[^<]*<\/item>/) { m, n -> n in knownAttrs ? m : '' }
        x = x.replaceAll(/\sandroid:(\w+)="[^"]*"/) { m, n -> n in knownAttrs ? m : '' }
        t.setText(x, 'UTF-8')
    }
    done.text = 'ok'
    dst
}

// Minimal manifest merger: the app manifest plus every AAR's <application> components (merged
// into an existing one of the same name, e.g. androidx.startup's InitializationProvider) and
// <permission>/<uses-permission>s; ${applicationId} replaced; app elements with tools:node="remove" win and
// are dropped. (The AGP merger does much more: this is what Robolectric needs, e.g. the
// ComponentActivity entry of ui-test-manifest behind createComposeRule().)
void mergeManifests(File appManifest, List libManifests, File dest) {
    String A = 'http://schemas.android.com/apk/res/android', T = 'http://schemas.android.com/tools'
    def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
    def doc = dbf.newDocumentBuilder().parse(appManifest)
    Element root = doc.documentElement
    String appPkg = root.getAttribute('package')
    Element app = root.getElementsByTagName('application').item(0)
    def kids = { Element e -> (0..<e.childNodes.length).collect { e.childNodes.item(it) }.findAll { it instanceof Element } }
    def key = { Element e, String pkg ->
        String n = e.getAttributeNS(A, 'name')
        if (e.tagName in ['activity', 'activity-alias', 'service', 'receiver', 'provider'] && n.startsWith('.')) n = pkg + n
        e.tagName + '|' + n
    }
    def index = [:]
    (kids(root) + kids(app)).each { index[key(it, appPkg)] = it }
    libManifests.each { lib ->
        String pkg = lib[0]
        Element lroot = dbf.newDocumentBuilder().parse(lib[1]).documentElement
        Element lapp = lroot.getElementsByTagName('application').item(0)
        def wanted = kids(lroot).findAll { it.tagName in ['uses-permission', 'permission'] }.collect { [it, root] } +
                (lapp ? kids(lapp).findAll { it.tagName in ['activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data'] }
                              .collect { [it, app] } : [])
        wanted.each { el, parent ->
            String k = key(el, pkg)
            Element have = index[k]
            if (have == null) {
                Element imp = doc.importNode(el, true)
                if (k.contains('|.')) imp.setAttributeNS(A, 'android:name', k.substring(k.indexOf('|') + 1))
                parent.appendChild(imp)
                index[k] = imp
            } else if (have.getAttributeNS(T, 'node') != 'remove') {   // merge children by name
                def names = kids(have).collect { key(it, pkg) } as Set
                kids(el).findAll { !names.contains(key(it, pkg)) }.each { have.appendChild(doc.importNode(it, true)) }
            }
        }
    }
    def all = doc.getElementsByTagName('*')
    (0..<all.length).collect { all.item(it) }.findAll { it.getAttributeNS(T, 'node') == 'remove' }.each { it.parentNode.removeChild(it) }
    def cleanup
    cleanup = { Element e ->
        def attrs = (0..<e.attributes.length).collect { e.attributes.item(it) }
        attrs.findAll { it.namespaceURI == T }.each { e.removeAttributeNode(it) }
        attrs.findAll { it.namespaceURI != T && it.value.contains('${applicationId}') }.each { it.value = it.value.replace('${applicationId}', appPkg) }
        kids(e).each { cleanup(it) }
    }
    cleanup(root)
    def tf = TransformerFactory.newInstance().newTransformer()
    tf.setOutputProperty(OutputKeys.INDENT, 'yes')
    dest.parentFile.mkdirs()
    tf.transform(new DOMSource(doc), new StreamResult(dest))
}

File out = new File(project.build.directory, 'android')
File manifest = new File(project.basedir, prop('android.manifest'))
File appRes = new File(project.basedir, prop('android.res'))
String aapt = prop('android.aapt'), frameworkRes = prop('android.framework.res')
String appPackage = new XmlSlurper().parse(manifest).@package.text()
Set<String> frameworkAttrs = (run([aapt, 'dump', 'resources', frameworkRes]) =~
        /spec resource 0x\w+ android:attr\/(\w+)/).collect { it[1] } as Set

// ---- 1. AARs -> class path jars -------------------------------------------------------------
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def libs = []   // [package, R.txt, res dir or null]
def libManifests = []  // [package, AndroidManifest.xml]
def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.id }
aars.each { a ->
    File dir = new File(out, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    File jar = new File(dir, 'all-classes.jar')
    if (!jar.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                File f = new File(dir, e.name)
                if (!f.canonicalPath.startsWith(dir.canonicalPath)) return
                f.parentFile.mkdirs()
                f.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        def parts = [new File(dir, 'classes.jar')].findAll { it.exists() } +
                (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort()
        def seen = new HashSet<String>()
        new JarOutputStream(new FileOutputStream(new File(dir, 'tmp.jar'))).withCloseable { jos ->
            parts.each { part ->
                new ZipFile(part).withCloseable { zip ->
                    zip.entries().findAll { !it.directory && it.name != 'META-INF/MANIFEST.MF' && seen.add(it.name) }.each { e ->
                        jos.putNextEntry(new ZipEntry(e.name)); jos << zip.getInputStream(e); jos.closeEntry()
                    }
                }
            }
        }
        new File(dir, 'tmp.jar').renameTo(jar)
    }
    a.file = jar
    a.artifactHandler = jarHandler
    String pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    libManifests << [pkg, new File(dir, 'AndroidManifest.xml')]
    File res = new File(dir, 'res')
    File rTxt = new File(dir, 'R.txt')
    libs << [pkg, rTxt.exists() && rTxt.length() > 0 ? rTxt : null,
             res.isDirectory() && res.list().length > 0 ? aapt1Compatible(res, new File(out, "res/${dir.name}"), frameworkAttrs) : null]
}

// ---- 2. merged manifest + aapt ----------------------------------------------------------------
File appManifest = manifest
manifest = new File(out, 'AndroidManifest.xml')
mergeManifests(appManifest, libManifests, manifest)

File genR = new File(out, 'r-src')
File apk = new File(out, 'resources.ap_')
genR.deleteDir(); genR.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-S', appRes.path]
libs.findAll { it[2] }.each { cmd << '-S' << it[2].path }   // first -S wins on conflicts: app first
cmd += ['-J', genR.path, '--output-text-symbols', out.path, '-F', apk.path]
run(cmd)

// merged symbol table: "type name" -> [javaType, value]
def symbols = [:]
new File(out, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) symbols["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
// per-package R classes from the AARs' own R.txt (what AGP does), values from the merged table
def byPackage = [:].withDefault { new TreeMap<String, String>() }   // package -> "type name" -> javaType
libs.findAll { it[1] && it[0] != appPackage }.each { lib ->
    lib[1].eachLine { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (m) byPackage[lib[0]]["${m[0][2]} ${m[0][3]}"] = m[0][1]
    }
}
int missing = 0
byPackage.each { pkg, syms ->
    def types = [:].withDefault { new StringBuilder() }
    syms.each { sym, javaType ->
        def s = symbols[sym]
        if (s == null || s[0] != javaType) { missing++; return }
        def (type, name) = sym.split(' ')
        types[type] << "    public static final ${s[0]} ${name} = ${s[1]};\n"
    }
    File f = new File(genR, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = "package ${pkg};\n\npublic final class R {\n" + types.collect { t, body ->
        "  public static final class ${t} {\n${body}  }\n" }.join() + "}\n"
}
File classesDir = new File(project.build.outputDirectory)
classesDir.mkdirs()
def rSources = []
genR.eachFileRecurse { if (it.name.endsWith('.java')) rSources << it.path }
if (ToolProvider.systemJavaCompiler.run(null, null, null,
        (['--release', '8', '-nowarn', '-d', classesDir.path] + rSources) as String[]) != 0) {
    throw new IllegalStateException('javac of generated R classes failed')
}
log.info("android: ${aars.size()} AARs on the class path; aapt: ${libs.count { it[2] }} resource dirs, " +
        "${rSources.size()} R/Manifest classes (${missing} library R symbols dropped), ${apk.name} ${apk.length()} bytes")

// ---- 3. Robolectric test config ----------------------------------------------------------------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = appPackage
cfg.withWriter { p.store(it, 'generated by tools/android-prepare.groovy') }

// ---- 4. build scope -------------------------------------------------------------------------
Set<String> notBuilt = [] as Set
boolean inList = false
new File(project.basedir, 'README.md').eachLine { l ->
    if (l.contains('<!-- not-built:begin -->')) inList = true
    else if (l.contains('<!-- not-built:end -->')) inList = false
    else if (inList) { def m = l =~ /^\| `([^`]+)` \|/; if (m) notBuilt << m[0][1] }
}
File buildSrc = new File(project.build.directory, 'build-src')
buildSrc.deleteDir()
int copied = 0
['src/main/java', 'stubs'].each { root ->
    File dir = new File(project.basedir, root)
    if (!dir.isDirectory()) return
    dir.eachFileRecurse { f ->
        if (f.isDirectory() || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        String rel = dir.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        if (notBuilt.contains(rel)) return
        File t = new File(buildSrc, rel)
        t.parentFile.mkdirs()
        t.bytes = f.bytes
        copied++
    }
}
log.info("build scope: ${copied} source files, ${notBuilt.size()} listed as not built")
