#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes.jar and libs/*.jar go
   into target/classes (test-only AARs into target/test-classes).
2. Copies each library's res/ with the textual fixes that Debian's aapt v1 needs.
3. Runs one aapt package over the app's and the libraries' resources: the app's R, target/resources.ap_
   (the resources apk Robolectric loads) and the merged symbol table R.txt.
4. Writes each library package's R.java from that library's R.txt names with the merged ids.
Classes of libraries still built on the old support library get their android.support names rewritten to
AndroidX (what Jetifier does), so they link against the AndroidX classes on the class path.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.application.file.manager"
# com.onesignal.R is read with the app's own names too (CUPrefrancemanager uses com.onesignal.R.string.app_name).
FULL_R_PACKAGES = {"com.onesignal"}


def aars(folder):
    path = os.path.join(TARGET, "aars", folder)
    return sorted(os.path.join(path, f) for f in os.listdir(path) if f.endswith(".aar")) if os.path.isdir(path) else []


# Old support-library names and their AndroidX classes, for the libraries that still use them.
JETIFY = [
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/", "androidx/core/widget/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (its UTF-8 entries)."""
    if b"android/support/" not in data:
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogatepass")
            for old, new in JETIFY:
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out.append(bytes([1]) + struct.pack(">H", len(raw)) + raw)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def extract_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith("META-INF/") and (name.endswith((".SF", ".RSA", ".DSA", ".MF"))):
                continue
            if name == "module-info.class" or name.endswith("/module-info.class"):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with jar.open(entry) as src, open(out, "wb") as dst:
                dst.write(jetify(src.read()) if name.endswith(".class") else src.read())


def fix_res(src, dest):
    """Copies a library's res/ with the fixes aapt v1 needs."""
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        qualifier = re.search(r"-v(\d+)$", rel.split(os.sep)[0]) if rel != "." else None
        if qualifier and int(qualifier.group(1)) >= 30:
            continue
        for f in files:
            path = os.path.join(dirpath, f)
            out = os.path.join(dest, rel, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if rel.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
            else:
                text = text.replace('="@id/', '="@+id/')
            open(out, "w", encoding="utf-8").write(text)


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        text = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', text).group(1)


def unpack():
    main = aars("main")
    main_names = {os.path.basename(a) for a in main}
    test_only = [a for a in aars("test") if os.path.basename(a) not in main_names]
    stamp = os.path.join(TARGET, "aars", "unpacked.txt")
    listing = "\n".join(main + test_only)
    libraries = []  # (package, res dir, R.txt text)
    fresh = not (os.path.exists(stamp) and open(stamp).read() == listing)
    if fresh:
        shutil.rmtree(os.path.join(TARGET, "aar-res"), ignore_errors=True)
    for aar, dest in [(a, "classes") for a in main] + [(a, "test-classes") for a in test_only]:
        name = os.path.basename(aar)[:-4]
        res_dir = os.path.join(TARGET, "aar-res", name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if fresh or not os.path.isdir(os.path.join(TARGET, dest)):
                for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                    with z.open(jar) as data:
                        extract_jar(data, os.path.join(TARGET, dest))
            if dest != "classes":
                continue
            r_txt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
            if has_res and fresh:
                tmp = os.path.join(TARGET, "aar-res", name + ".raw")
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, tmp)
                fix_res(os.path.join(tmp, "res"), res_dir)
                shutil.rmtree(tmp)
        libraries.append((manifest_package(aar), res_dir if os.path.isdir(res_dir) else None, r_txt))
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").write(listing)
    return libraries


def run_aapt(libraries):
    gen = os.path.join(TARGET, "generated-sources", "r-new")
    symbols = os.path.join(TARGET, "r-txt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for _, res, _ in libraries:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
            "--output-text-symbols", symbols]
    subprocess.run(cmd, check=True)
    if os.path.isdir(assets):
        # aapt writes no directory entries, and Robolectric's AssetManager.list() finds folders only by them.
        with zipfile.ZipFile(os.path.join(TARGET, "resources.ap_"), "a") as z:
            for dirpath, _, _ in os.walk(assets):
                rel = os.path.relpath(dirpath, assets)
                if rel != ".":
                    z.writestr("assets/%s/" % rel.replace(os.sep, "/"), b"")
    return gen, os.path.join(symbols, "R.txt")


def write_library_r(libraries, gen, merged_txt):
    merged = {}
    for line in open(merged_txt):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        merged[(rtype, name)] = (kind, value)
    wanted = {}
    for package, _, r_txt in libraries:
        if package == APP_PACKAGE:
            continue
        keys = wanted.setdefault(package, set())
        if package in FULL_R_PACKAGES:
            keys.update(merged)
            continue
        for line in r_txt.splitlines():
            parts = line.split(" ", 3)
            if len(parts) == 4:
                keys.add((parts[1], parts[2]))
    for package, keys in wanted.items():
        types = {}
        for rtype, name in sorted(keys):
            if (rtype, name) in merged:
                types.setdefault(rtype, []).append((name,) + merged[(rtype, name)])
        lines = ["package %s;" % package, "", "public final class R {"]
        for rtype in sorted(types):
            lines.append("  public static final class %s {" % rtype)
            for name, kind, value in types[rtype]:
                if kind == "int[]":
                    lines.append("    public static final int[] %s = %s;" % (name, value))
                else:
                    lines.append("    public static final int %s = %s;" % (name, value))
            lines.append("  }")
        lines.append("}")
        out = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write("\n".join(lines) + "\n")


def sync_sources(new, dest):
    """Moves the generated R files into place, rewriting only those that changed. javac inlines the app's
    final ids, so a changed app R also drops javac's incremental state and the app's classes compile anew."""
    changed = set()
    for dirpath, _, files in os.walk(new):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), new)
            out = os.path.join(dest, rel)
            text = open(os.path.join(dirpath, f)).read()
            if not os.path.exists(out) or open(out).read() != text:
                os.makedirs(os.path.dirname(out), exist_ok=True)
                open(out, "w").write(text)
                changed.add(rel)
    shutil.rmtree(new)
    if os.path.join(*APP_PACKAGE.split("."), "R.java") in changed:
        shutil.rmtree(os.path.join(TARGET, "maven-status", "maven-compiler-plugin", "compile", "java-compile"),
                      ignore_errors=True)


def main():
    libraries = unpack()
    gen, merged = run_aapt(libraries)
    write_library_r(libraries, gen, merged)
    sync_sources(gen, os.path.join(TARGET, "generated-sources", "r"))


if __name__ == "__main__":
    main()
