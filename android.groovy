// Runs inside Maven (gmavenplus, phase generate-sources). Bound vars: project, session, log.
//
// 0. Sources: target/src-built mirrors src/main/java (symbolic links) but for the files and folders
//    named in not-built.txt, the parts that do not compile yet; stubs/lib joins the main sources.
// A. Closure: each direct dependency that carries the exclusion *:* is expanded here, Gradle-style
//    (highest version wins, POM ranges like [1.7.6] read as 1.7.6, versions in <dependencyManagement>
//    forced), because Maven's own resolver cannot read androidx POMs: they pin sibling modules with
//    hard ranges and name AAR-only "-android" artifacts without <type>aar</type>.
// B. AARs: every artifact of type aar (Maven's or ours) is unpacked once to target/aars/ and its
//    classes.jar put on the class paths (compile / test per scope) of kotlinc, javac and surefire.
// B2. Manifest: components of all AAR manifests merged into target/aapt/AndroidManifest.xml.
// C. aapt (v1): app R.java + target/resources.ap_ from src/main/res and the (patched) res of every
//    main-scope AAR, linked against Debian's framework-res.apk (API 29: AAR values that name newer
//    android: attributes are dropped from the copy); library R classes written from each AAR's R.txt
//    with the app's ids.
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.jar.JarOutputStream
import java.util.zip.ZipFile

def props = project.properties
File target = new File(project.build.directory)
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

// ---------- 0. the built part of src/main/java ----------
File srcMain = new File(project.basedir, 'src/main/java')
File built = new File(target, 'src-built')
def notBuilt = new File(session.userProperties['build.notbuilt'] ?: props['build.notbuilt']).readLines()*.trim().findAll { it && !it.startsWith('#') }
        .collect { it.replaceAll('/+$', '') } as Set
def isOut = { String rel ->
    String p = rel
    while (p) {
        if (p in notBuilt) return true
        int i = p.lastIndexOf('/')
        p = i < 0 ? '' : p.substring(0, i)
    }
    false
}
built.deleteDir(); built.mkdirs()
int linked = 0
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = srcMain.toPath().relativize(f.toPath()).toString()
    if (isOut(rel)) return
    File l = new File(built, rel); l.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(l.toPath(), f.toPath()); linked++
}
File stubLib = new File(project.basedir, 'stubs/lib')
if (stubLib.isDirectory()) project.addCompileSourceRoot(stubLib.path)
log.info("sources: ${linked} files of src/main/java in the build, ${notBuilt.size()} entries in not-built.txt")

// ---------- A. closure of the android roots ----------
def ga = { g, a -> "${g}:${a}" as String }
def managed = [:]
project.dependencyManagement?.dependencies?.each { managed[ga(it.groupId, it.artifactId)] = it.version }
def skip = ['org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-test-common',
            'org.jetbrains.kotlin:kotlin-test-annotations-common'] as Set
def cleanVersion = { String v ->
    if (!v.startsWith('[') && !v.startsWith('(')) return v
    def parts = v.replaceAll(/[\[\]()]/, '').split(',')
    return parts[0] ?: parts[1]
}
def max = { String x, String y -> x == null ? y : y == null ? x : (new ComparableVersion(x) >= new ComparableVersion(y) ? x : y) }
def descCache = [:]
def depsOf = { String g, String a, String v ->
    descCache.computeIfAbsent("${g}:${a}:${v}") {
        def req = new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)
        def r = system.readArtifactDescriptor(repoSession, req)
        def asMap = { d, boolean c -> [g: d.artifact.groupId, a: d.artifact.artifactId, ext: d.artifact.extension,
                                       v: cleanVersion(d.artifact.version), constraint: c] }
        r.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] }.collect { asMap(it, false) } +
            r.managedDependencies.collect { asMap(it, true) }   // Gradle constraints land there
    }
}
def mavenHas = [:]   // ga -> artifact, from Maven's own resolution
project.artifacts.each { mavenHas[ga(it.groupId, it.artifactId)] = it }

def expand = { List roots ->   // roots: [g,a,v]; returns ga -> [v, ext]
    def wanted = [:], ext = [:], constraints = [:]
    roots.each { wanted[ga(it.g, it.a)] = it.v; ext[ga(it.g, it.a)] = it.ext }
    boolean changed = true
    Map reach = [:]
    while (changed) {
        changed = false
        reach = [:]
        def queue = new ArrayDeque(roots.collect { ga(it.g, it.a) })
        while (queue) {
            String k = queue.poll()
            if (reach.containsKey(k)) continue
            String v = managed[k] ?: max(wanted[k], constraints[k])
            reach[k] = v
            def (g, a) = k.split(':')
            depsOf(g, a, v).each { d ->
                String dk = ga(d.g, d.a)
                if (dk in skip) return
                if (d.constraint) {
                    constraints[dk] = max(constraints[dk], d.v)
                    if (reach.containsKey(dk) && !managed[dk] && reach[dk] != max(wanted[dk], constraints[dk])) changed = true
                    return
                }
                if (d.ext == 'aar' || ext[dk] == null) ext[dk] = d.ext
                if (wanted[dk] == null || new ComparableVersion(d.v) > new ComparableVersion(wanted[dk])) {
                    if (wanted[dk] != null && reach.containsKey(dk) && !managed[dk]) changed = true
                    wanted[dk] = d.v
                }
                if (reach.containsKey(dk) && !managed[dk] && reach[dk] != max(wanted[dk], constraints[dk])) changed = true
                queue << dk
            }
        }
    }
    reach.collectEntries { k, v -> [k, [v: v, ext: (k.endsWith('-android') ? 'aar' : ext[k])]] }
}
def rootsOf = { Closure<Boolean> scopeTest ->
    project.dependencies.findAll { d ->
        scopeTest(d.scope ?: 'compile') && d.exclusions.any { it.groupId == '*' && it.artifactId == '*' }
    }.collect { [g: it.groupId, a: it.artifactId, v: it.version, ext: it.type == 'aar' ? 'aar' : 'jar'] }
}
def mainSet = expand(rootsOf { it != 'test' })
def testSet = expand(rootsOf { it == 'test' } + rootsOf { it != 'test' })
def handlers = [:]
def handlerFor = { String type ->
    handlers.computeIfAbsent(type) {
        def h = new DefaultArtifactHandler(type); h.extension = type; h.language = 'java'
        h.addedToClasspath = true; h
    }
}
def fetch = { String g, String a, String v, String e ->
    def tryExt = e == 'aar' ? ['aar', 'jar'] : ['jar', 'aar']
    for (x in tryExt) {
        try {
            def res = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, x, v), repos, null))
            return [x, res.artifact.file]
        } catch (Exception ignored) { }
    }
    throw new RuntimeException("cannot resolve ${g}:${a}:${v} as aar or jar")
}
def all = new LinkedHashSet(project.artifacts)
int added = 0
[[mainSet, 'compile'], [testSet, 'test']].each { set, scope ->
    set.each { k, info ->
        if (scope == 'test' && mainSet.containsKey(k)) return
        def have = mavenHas[k]
        if (have != null) {
            if (!managed[k] && new ComparableVersion(info.v) > new ComparableVersion(have.version)) {
                log.warn("closure wants ${k}:${info.v}, Maven resolved ${have.version}; keeping Maven's (pin it to silence)")
            }
            return
        }
        def (g, a) = k.split(':')
        def (x, file) = fetch(g, a, info.v, info.ext)
        def art = new MavenArtifact(g, a, info.v, scope, x, null, handlerFor(x))
        art.file = file
        all << art; mavenHas[k] = art; added++
    }
}
project.resolvedArtifacts = all   // survives the per-mojo scope filter
project.artifacts = all
new File(target, 'aars').mkdirs()
new File(target, 'aars/closure.txt').text = all.collect { "${it.groupId}:${it.artifactId}:${it.type}:${it.version}:${it.scope}" }.sort().join('\n') + '\n'
log.info("android closure: ${added} artifacts added (list in target/aars/closure.txt)")

// ---------- B. AAR classes onto the class paths ----------
def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            if (e.directory) return
            File out = new File(dir, e.name)
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
}
// aapt1 cannot read some aapt2-era value files: rewrite <id name=".."/> to <item type="id" ..>,
// drop repeated <attr> inside one <declare-styleable>. Debian's framework-res.apk is API 29: folders
// qualified -v30 and up are left out, and what names a framework resource it lacks (android:lStar,
// @android:color/system_*, ...) is dropped from the copy. Output: <aar dir>/res-aapt1.
def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
def framework = [] as Set   // "attr/lStar", "color/white", ...
def dump = new ProcessBuilder(props['aapt.executable'], 'dump', 'resources', props['aapt.framework.res'])
        .redirectErrorStream(true).start()
dump.inputStream.eachLine { l ->
    def m = l =~ /spec resource 0x\w+ android:(\w+)\/(\S+):/
    if (m) framework << ("${m[0][1]}/${m[0][2]}" as String)
}
dump.waitFor()
def knownRef = { String v ->   // false where v names a framework resource that API 29 lacks
    if (v == null) return true
    def m = v =~ /[@?]\+?android:(?:(\w+)\/)?([\w.]+)/
    while (m.find()) {
        String type = m.group(1) ?: 'attr'
        if (!framework.contains(("${type}/${m.group(2)}") as String)) return false
    }
    true
}
def knownAttr = { String name -> !name.startsWith('android:') || framework.contains('attr/' + name.substring(8)) }
def elems = { n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE } }
def fixXml = { File f, boolean values ->
    def doc = dbf.newDocumentBuilder().parse(f)
    boolean changed = false
    def root = doc.documentElement
    if (values) {
        elems(root).each { n ->
            if (n.nodeName == 'macro') {
                root.removeChild(n); changed = true   // aapt2 macros: substituted where used (prepareRes)
            } else if (n.nodeName == 'dimen' && n.textContent.trim() ==~ /-?[\d.]+%?/) {
                def item = doc.renameNode(n, null, 'item')   // aapt2 takes a bare number as a dimen
                item.setAttribute('type', 'dimen'); item.setAttribute('format', n.textContent.contains('%') ? 'fraction' : 'float'); changed = true
            } else if (n.nodeName == 'id') {
                def item = doc.renameNode(n, null, 'item'); item.setAttribute('type', 'id'); changed = true
            } else if (n.nodeName == 'declare-styleable') {
                def seen = [] as Set
                elems(n).findAll { it.nodeName == 'attr' }.each { a ->
                    String name = a.getAttribute('name')
                    if (!seen.add(name) || !knownAttr(name)) { n.removeChild(a); changed = true; return }
                    if (name.startsWith('android:') && a.hasAttribute('format')) {
                        a.removeAttribute('format'); changed = true   // framework attr: no re-declaration
                    }
                }
            } else if (n.nodeName == 'style') {
                elems(n).each { item ->
                    if (!knownAttr(item.getAttribute('name')) || !knownRef(item.textContent.trim())) { n.removeChild(item); changed = true }
                }
                if (!knownRef(n.getAttribute('parent'))) { n.removeAttribute('parent'); changed = true }
            } else if (!knownRef(n.textContent.trim())) {
                root.removeChild(n); changed = true
            }
        }
    } else {
        def walk
        walk = { el ->
            def attrs = (0..<el.attributes.length).collect { el.attributes.item(it) }
            attrs.each { a ->
                if (!knownAttr(a.nodeName) || !knownRef(a.nodeValue)) { el.removeAttribute(a.nodeName); changed = true }
            }
            elems(el).each { walk(it) }
        }
        walk(root)
    }
    if (changed) {
        def t = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
        t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(f))
    }
}
def newerThan29 = { String folder -> (folder =~ /-v(\d+)(-|$)/).with { it.find() && (it.group(1) as int) > 29 } }
def prepareRes = { File dir ->
    File src = new File(dir, 'res'), dst = new File(dir, 'res-aapt1')
    if (!src.isDirectory() || src.list().length == 0) return null
    if (!dst.exists()) {
        def macros = [:]
        src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
                (f.text =~ /<macro name="([\w.]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
            }
        }
        src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (newerThan29(f.parentFile.name)) return
            File o = new File(dst, src.toPath().relativize(f.toPath()).toString())
            o.parentFile.mkdirs()
            if (macros && f.name.endsWith('.xml')) {
                o.text = f.text.replaceAll(/@macro\/([\w.]+)/) { ref, name -> macros[name] ?: ref }
            } else {
                java.nio.file.Files.copy(f.toPath(), o.toPath())
            }
            if (o.name.endsWith('.xml')) fixXml(o, o.parentFile.name.startsWith('values'))
        }
        // aapt1 wants an id declared before a layout names it with @id/ (aapt2 does not)
        def ids = new TreeSet()
        dst.eachFileRecurse(groovy.io.FileType.FILES) { f -> if (f.name.endsWith('.xml')) (f.text =~ /@\+id\/([\w.]+)/).each { ids << it[1] } }
        if (ids) {
            File idsFile = new File(dst, 'values/aapt1-ids.xml'); idsFile.parentFile.mkdirs()
            idsFile.text = '<resources>\n' + ids.collect { "  <item type=\"id\" name=\"${it}\"/>\n" }.join('') + '</resources>\n'
        }
    }
    return dst
}
def mainScopes = ['compile', 'runtime', 'provided', 'system']
def libs = [], extras = []
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null) return
    File dir = new File(target, "aars/${a.groupId}/${a.artifactId}-${a.baseVersion}")
    File stamp = new File(dir, '.unpacked')
    File aar = a.file.name.endsWith('.aar') ? a.file : new File(stamp.text)
    if (!stamp.exists() || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        unzip(aar, dir)
        stamp.text = aar.path
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) new JarOutputStream(new FileOutputStream(classes)).close()
    a.file = classes
    a.artifactHandler = handlerFor('aar')
    File manifest = new File(dir, 'AndroidManifest.xml')
    String pkg = manifest.exists() ? javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).documentElement.getAttribute('package') : ''
    File rtxt = new File(dir, 'R.txt')
    boolean main = a.scope in mainScopes
    libs << [dir: dir, pkg: pkg, hasR: rtxt.exists() && rtxt.length() > 0, main: main, res: main ? prepareRes(dir) : null]
    File extra = new File(dir, 'libs')   // jars inside the AAR (emoji2 has one): own class path entries
    if (extra.isDirectory()) extra.eachFileMatch(~/.*\.jar/) { j ->
        def x = new MavenArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar',
                'libs-' + j.name.replace('.jar', ''), handlerFor('jar'))
        x.file = j
        extras << x
    }
}
if (extras) { all.addAll(extras); project.resolvedArtifacts = all; project.artifacts = all }

// ---------- B2. merged manifest for Robolectric ----------
// Components (activity, service, receiver, provider) of every AAR manifest, main and test scope,
// are copied into the app manifest, like AGP's merger does for unit tests; the meta-data of a component
// named by several libraries, and main-scope libraries' application meta-data, are merged too.
def mdoc = dbf.newDocumentBuilder().parse(new File(props['android.manifest']))
String appPkg = mdoc.documentElement.getAttribute('package')
def appEl = mdoc.getElementsByTagName('application').item(0)
def known = [:]   // component name -> its element in the merged manifest
def fq = { String pkg, String n -> n.startsWith('.') ? pkg + n : (n.contains('.') ? n : pkg + '.' + n) }
def kidsOf = { el -> (0..<el.childNodes.length).collect { el.childNodes.item(it) }.findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE } }
kidsOf(appEl).each { known[fq(appPkg, it.getAttribute('android:name'))] = it }
def strip
strip = { el ->
    def names = (0..<el.attributes.length).collect { el.attributes.item(it).nodeName }
    names.findAll { it.startsWith('tools:') }.each { el.removeAttribute(it) }
    kidsOf(el).each { strip(it) }
}
// meta-data of one name once: a library's is added to the element (component or application) that lacks it
def mergeMeta = { target0, source ->
    def have = kidsOf(target0).findAll { it.nodeName == 'meta-data' }.collect { it.getAttribute('android:name') } as Set
    kidsOf(source).findAll { it.nodeName == 'meta-data' && have.add(it.getAttribute('android:name')) }.each {
        def m = mdoc.importNode(it, true); strip(m); target0.appendChild(m)
    }
}
libs.each { lib ->
    File lm = new File(lib.dir, 'AndroidManifest.xml')
    if (!lm.exists()) return
    def ldoc = dbf.newDocumentBuilder().parse(lm)
    def lapp = ldoc.getElementsByTagName('application').item(0)
    if (lapp == null) return
    if (lib.main) mergeMeta(appEl, lapp)
    kidsOf(lapp).findAll { it.nodeName in ['activity', 'activity-alias', 'service', 'receiver', 'provider'] }.each { c ->
        String name = fq(lib.pkg, c.getAttribute('android:name'))
        if (known.containsKey(name)) { mergeMeta(known[name], c); return }   // e.g. Firebase's ComponentDiscoveryService
        if (c.getAttribute('tools:node') == 'remove') return
        def copy = mdoc.importNode(c, true)
        copy.setAttribute('android:name', name)
        strip(copy)
        // test-scope AAR resources are not compiled in: keep their components on framework themes
        if (!lib.main && copy.hasAttribute('android:theme') && !copy.getAttribute('android:theme').startsWith('@android:')) {
            copy.removeAttribute('android:theme')
        }
        appEl.appendChild(copy)
        known[name] = copy
    }
}
File merged = new File(target, 'aapt/AndroidManifest.xml'); merged.parentFile.mkdirs()
def sw = new StringWriter()
javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
        new javax.xml.transform.dom.DOMSource(mdoc), new javax.xml.transform.stream.StreamResult(sw))
merged.text = sw.toString().replace('${applicationId}', appPkg)

// ---------- C. aapt ----------
// Framework resources to link against: Debian's framework-res.apk (aapt1 cannot read android-all 15's).
String frameworkRes = props['aapt.framework.res']
File gen = new File(target, 'generated-sources/r'); gen.mkdirs()
File symbols = new File(target, 'aapt'); symbols.mkdirs()
project.addCompileSourceRoot(gen.path)
def mainLibs = libs.findAll { it.main }
def resDirs = [new File(project.basedir, 'src/main/res')] +
        mainLibs.findAll { it.res }.collect { it.res }
def extraPkgs = mainLibs.findAll { it.hasR && it.pkg }.collect { it.pkg }.unique()
def cmd = [props['aapt.executable'], 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged.path, '-I', frameworkRes,
           '-J', gen.path, '--output-text-symbols', symbols.path,
           '-F', new File(target, 'resources.ap_').path]
resDirs.each { cmd += ['-S', it.path] }
File assets = new File(project.basedir, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
new File(symbols, 'command.txt').text = cmd.join(' \\\n  ') + '\n'
long t0 = System.currentTimeMillis()
def proc = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
String out = proc.inputStream.text
int rc = proc.waitFor()
if (out.trim()) log.info(out.readLines().take(80).join('\n'))
if (rc != 0) throw new RuntimeException("aapt failed (exit ${rc}); command in target/aapt/command.txt")
// Library R classes: only the symbols in each AAR's R.txt, with the app's ids (from aapt's R.txt).
def appSymbols = [:]
new File(symbols, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) appSymbols["${m[0][2]} ${m[0][3]}"] = m[0][4]
}
int missing = 0
mainLibs.findAll { it.hasR && it.pkg && it.pkg != props['android.package'] }.groupBy { it.pkg }.each { pkg, ls ->
    def byType = new TreeMap()
    ls.each { lib ->
        new File(lib.dir, 'R.txt').eachLine { l ->
            def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
            if (!m) return
            def (all2, jt, type, name, libVal) = m[0]
            String v = appSymbols["${type} ${name}"]
            if (v == null) { missing++; v = jt == 'int' ? '0' : '{ }' }
            byType.computeIfAbsent(type) { new TreeMap() }[name] = "public static ${jt} ${name} = ${v};"
        }
    }
    File f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.withWriter { w ->
        w << "package ${pkg};\n\npublic final class R {\n"
        byType.each { type, fields ->
            w << "  public static final class ${type} {\n"
            fields.values().each { w << "    " << it << "\n" }
            w << "  }\n"
        }
        w << "}\n"
    }
}
if (missing) log.warn("${missing} library R symbols not produced by aapt (set to 0)")
log.info("aapt: ${resDirs.size()} res dirs, ${extraPkgs.size()} library R classes, ${System.currentTimeMillis() - t0} ms")
