#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt into target/resources.ap_ (the APK Robolectric loads).

- The AARs' res/ (unpacked by the aars module) are copied to target/aar-res/ with the few things that
  API 29's aapt can't read mended: androidx.core's android:lStar attr, a format given to a framework attr
  (constraintlayout), the <id> tag, @id/x used before it is declared (Material's layouts).
- The app's res/ is copied to target/app-res/ with a generated values/public.xml that gives every
  resource named by a committed R class (com.lanrania.moduledev, com.zalsara.module_dashcam_hj) and
  shipped by the app exactly the id that R class holds.
- R classes are written for every AAR package and the app's packages that have no committed R.
"""
import glob, os, re, shutil, subprocess, sys

app = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(app)
target = os.path.join(app, "target")
main = os.path.join(root, "src", "main")
aars = os.path.join(root, "aars", "target", "aars")
java = os.path.join(main, "java")
COMMITTED_R = ["com/lanrania/moduledev/R.java", "com/zalsara/module_dashcam_hj/R.java"]
OWN_PACKAGES = ["com.lanrania.module_custom", "com.lanrania.module_motion_cues", "com.lanrania.permission",
                "com.rz.lib_user"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def copy_aar_res():
    dirs, packages = [], []
    out = os.path.join(target, "aar-res")
    shutil.rmtree(out, ignore_errors=True)
    for lib in sorted(os.listdir(aars)):
        manifest = open(os.path.join(aars, lib, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(aars, lib, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(out, lib)
        shutil.copytree(res, dest)
        for path in glob.glob(os.path.join(dest, "*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            new = re.sub(r'(<attr) format="[a-z|]+" (name="android:[A-Za-z]+")', r"\1 \2", new)
            new = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', new)
            if "/layout" in path:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
        dirs.append(dest)
    return dirs, packages


def shipped(res):
    """(type, name) of every resource the app's res/ holds."""
    have = set()
    for path in glob.glob(os.path.join(res, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        name = os.path.basename(path).split(".")[0]
        if folder != "values":
            have.add((folder, name))
        text = open(path, encoding="utf-8", errors="ignore").read() if path.endswith(".xml") else ""
        have.update(("id", n) for n in re.findall(r'@\+id/(\w+)', text))
        for kind, n in re.findall(r'<(string|style|color|dimen|item type="id")\s+name="([\w.]+)"', text):
            have.add(("id" if kind.startswith("item") else kind, n))
    return have


def write_public(res):
    have = shipped(res)
    lines = []
    for rel in COMMITTED_R:
        kind = None
        for line in open(os.path.join(java, rel), encoding="utf-8"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.search(r"static int (\w+) = (\d+);", line)
            if m and (kind, m.group(1)) in have:
                if kind == "id":  # aapt only counts an id as defined when a values file declares it
                    lines.append('    <item type="id" name="%s" />' % m.group(1))
                lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, m.group(1), int(m.group(2))))
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n</resources>\n" % "\n".join(lines))


def main_():
    aar_dirs, packages = copy_aar_res()
    res = os.path.join(target, "app-res")
    shutil.rmtree(res, ignore_errors=True)
    if os.path.isdir(os.path.join(main, "res")):
        shutil.copytree(os.path.join(main, "res"), res)
    write_public(res)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(main, "assets"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-A", os.path.join(main, "assets"), "-S", res]
    for d in aar_dirs:
        cmd += ["-S", d]
    cmd += ["-J", gen, "-F", os.path.join(target, "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages + OWN_PACKAGES)))]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    config = os.path.join(target, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=com.lanrania.moduledev\n" % (os.path.join(main, "AndroidManifest.xml"),
                os.path.join(main, "assets"), os.path.join(target, "resources.ap_")))
    for rel in COMMITTED_R:  # the committed R classes stay the only ones of their packages
        path = os.path.join(gen, rel)
        if os.path.exists(path):
            os.remove(path)


if __name__ == "__main__":
    main_()
