#!/usr/bin/env python3
"""Development aid (the build never runs it): resolves the Android/Google dependency graph
Gradle-style (highest version wins, strict ranges read as their version, AAR packaging detected)
and prints a flat list of <dependency> entries for pom.xml, each with a *:* exclusion.
Kotlin and kotlinx artifacts are left out: pom.xml declares them itself.
Usage: python3 tools/crawl.py group:artifact:version ..."""
import re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
GOOGLE = "https://dl.google.com/dl/android/maven2"
SKIP_GROUPS = ("org.jetbrains.kotlin", "org.jetbrains.kotlinx")
cache = {}

def fetch(g, a, v, ext):
    key = (g, a, v, ext)
    if key not in cache:
        path = "%s/%s/%s/%s-%s.%s" % (g.replace(".", "/"), a, v, a, v, ext)
        cache[key] = None
        for base in (REPO, GOOGLE):
            try:
                with urllib.request.urlopen(base + "/" + path, timeout=60) as r:
                    cache[key] = r.read()
                    break
            except Exception:
                pass
    return cache[key]

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def strip(tag):
    return tag.split("}")[-1]

def served(g, a, v):
    """The requested version if served, else the lowest served stable version above it."""
    if fetch(g, a, v, "pom") is not None:
        return v
    meta = None
    try:
        with urllib.request.urlopen("%s/%s/%s/maven-metadata.xml" % (REPO, g.replace(".", "/"), a), timeout=60) as r:
            meta = r.read().decode()
    except Exception:
        raise SystemExit("nothing served for %s:%s" % (g, a))
    versions = [x for x in re.findall(r"<version>([^<]+)</version>", meta) if re.fullmatch(r"[0-9.]+", x)]
    above = sorted((x for x in versions if vkey(x) > vkey(v)), key=vkey)
    if not above:
        raise SystemExit("no served version of %s:%s at or above %s" % (g, a, v))
    return above[0]

def pom(g, a, v):
    data = fetch(g, a, v, "pom")
    if data is None:
        raise SystemExit("no pom for %s:%s:%s" % (g, a, v))
    root = ET.fromstring(data)
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    managed = {}
    parent = None
    for el in root:
        t = strip(el.tag)
        if t == "parent":
            parent = {strip(c.tag): (c.text or "").strip() for c in el}
        elif t == "properties":
            for p in el:
                props[strip(p.tag)] = (p.text or "").strip()
    if parent:
        pp, pm, _, _ = pom(parent["groupId"], parent["artifactId"], parent["version"])
        props = {**pp, **props}
        managed.update(pm)
        props.setdefault("project.parent.version", parent["version"])
    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    packaging = "jar"
    deps = []
    for el in root:
        t = strip(el.tag)
        if t == "packaging":
            packaging = (el.text or "jar").strip()
        elif t == "dependencyManagement":
            for d in el.iter():
                if strip(d.tag) == "dependency":
                    f = {strip(c.tag): sub((c.text or "").strip()) for c in d}
                    managed[(f.get("groupId"), f.get("artifactId"))] = f.get("version")
        elif t == "dependencies":
            for d in el:
                f = {strip(c.tag): sub((c.text or "").strip()) for c in d}
                deps.append(f)
    out = []
    for f in deps:
        if f.get("scope", "compile") not in ("compile", "runtime") or f.get("optional") == "true":
            continue
        ver = f.get("version") or managed.get((f["groupId"], f["artifactId"]))
        if not ver:
            continue
        m = re.match(r"^[\[(]([^,\])]*)", ver)
        if m:
            ver = m.group(1) or ver
        out.append((f["groupId"], f["artifactId"], ver))
    return props, managed, packaging, out

def main(roots):
    chosen = {}
    for r in roots:
        g, a, v = r.split(":")
        chosen[(g, a)] = v
    while True:
        before = dict(chosen)
        seen, queue = set(), [tuple(r.split(":")[:2]) for r in roots]
        while queue:
            ga = queue.pop()
            if ga in seen:
                continue
            seen.add(ga)
            _, _, _, deps = pom(ga[0], ga[1], chosen[ga])
            for g, a, v in deps:
                if g.startswith(SKIP_GROUPS):
                    continue
                if (g, a) not in chosen or vkey(v) > vkey(chosen[(g, a)]):
                    chosen[(g, a)] = served(g, a, v)
                queue.append((g, a))
        if chosen == before:
            break
    for (g, a), v in sorted(chosen.items()):
        if (g, a) not in seen:
            continue
        packaging = pom(g, a, v)[2]
        typ = "aar" if packaging == "aar" or (fetch(g, a, v, "jar") is None and fetch(g, a, v, "aar")) else None
        print("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s"
              "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
              % (g, a, v, "<type>aar</type>" if typ else ""))

if __name__ == "__main__":
    main(sys.argv[1:])
