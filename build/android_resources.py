#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class path, merges
their resources with the app's through Debian's aapt (v1), writes R for the app and every library
package, a resource apk and the merged manifest, and tells Robolectric where they are.

Usage: android_resources.py TARGET_DIR FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
APP_PACKAGE = "com.brimenia.priceguidechina"


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(match):
        return re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                      lambda tag: re.sub(r'\s+format="[^"]*"', '', tag.group(0)), match.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dst):
    for folder in os.listdir(src):
        api = re.search(r'-v(\d+)', folder)
        if api and int(api.group(1)) > 29:
            continue
        for path in glob.glob(os.path.join(src, folder, "*")):
            out = os.path.join(dst, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if path.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                open(out, "w", encoding="utf-8").write(text)
            else:
                shutil.copy(path, out)


def main():
    target, framework = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, "classes")
    work = os.path.join(target, "aar-res")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, manifests = [], [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for cls in jar.namelist():
                            if cls.startswith("META-INF/") and not cls.startswith("META-INF/services/"):
                                continue
                            jar.extract(cls, classes)
            unpacked = os.path.join(work, name)
            z.extractall(unpacked, [e for e in z.namelist() if e.startswith("res/") or e == "AndroidManifest.xml"])
        manifest = ET.parse(os.path.join(unpacked, "AndroidManifest.xml")).getroot()
        manifests.append(manifest)
        packages.append(manifest.get("package"))
        if os.path.isdir(os.path.join(unpacked, "res")):
            fixed = os.path.join(unpacked, "fixed")
            copy_res(os.path.join(unpacked, "res"), fixed)
            if os.path.isdir(fixed):
                res_dirs.append(fixed)

    merged_path = os.path.join(target, "merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(merged_path), exist_ok=True)
    ET.register_namespace("android", ANDROID)
    app = ET.parse("src/main/AndroidManifest.xml")
    application = app.getroot().find("application")
    named = {(child.tag, child.get("{%s}name" % ANDROID)): child for child in application}
    for manifest in manifests:
        lib_app = manifest.find("application")
        for child in [] if lib_app is None else list(lib_app):
            key = (child.tag, child.get("{%s}name" % ANDROID))
            if key in named:
                for meta in child.findall("meta-data"):
                    named[key].append(meta)
            else:
                named[key] = child
                application.append(child)
    for element in app.getroot().iter():
        for name in [n for n in element.attrib if n.startswith("{") and not n.startswith("{%s}" % ANDROID)]:
            del element.attrib[name]
    text = ET.tostring(app.getroot(), encoding="unicode").replace("${applicationId}", APP_PACKAGE)
    open(merged_path, "w", encoding="utf-8").write(text)

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    extra = sorted(set(p for p in packages if p and p != APP_PACKAGE))
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", merged_path, "-I", framework, "-J", gen, "-F", apk,
               "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    command += ["--extra-packages", ":".join(extra)]
    subprocess.run(command, check=True)

    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath(merged_path))
        f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
