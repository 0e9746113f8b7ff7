#!/usr/bin/env python3
"""Finds which files of src/main/java compile: kotlinc over the Kotlin files (the Java files as
reference), then javac over the Java files, leaving out every file with an error, until both pass.
Files in the build stay in (an error in one of them, caused by a listed file, stops the run).
Writes the paths that do not compile to build/left-out.txt (the pieces A.N.java among them, which
always stay out).
Run after `mvn generate-sources` (it needs target/aar and target/generated-sources/r):
    python3 scripts/find-compiling.py        # about 15 minutes for the whole tree
"""
import glob, os, re, shutil, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
WORK = os.path.join(BASE, 'target/find-compiling')
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.2.21'


def m2(path):
    return os.path.join(M2, path)


def main():
    os.makedirs(WORK, exist_ok=True)
    for tool in ['org.jetbrains.kotlin:kotlin-compiler-embeddable:' + KOTLIN, 'org.jetbrains.kotlin:kotlin-reflect:1.6.10',
                 'org.jetbrains.intellij.deps:trove4j:1.0.20200330', 'org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.8.0',
                 'org.jetbrains.kotlin:kotlin-parcelize-compiler:' + KOTLIN,
                 'org.jetbrains.kotlin:kotlin-serialization-compiler-plugin-embeddable:' + KOTLIN]:
        subprocess.run(['mvn', '-q', 'dependency:get', '-Dartifact=' + tool], cwd=BASE, check=True)
    cpfile = os.path.join(WORK, 'cp.txt')
    subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile,
                    '-Dmdep.includeScope=compile'], cwd=BASE, check=True)
    jars = [p for p in open(cpfile).read().strip().split(':') if p.endswith('.jar')]
    # AAR classes straight from the unpacked AARs, so that no class compiled earlier hides an error
    jars += glob.glob(os.path.join(BASE, 'target/aar/main/*/classes.jar'))
    jars += glob.glob(os.path.join(BASE, 'target/aar/main/*/libs/*.jar'))
    stdlib = m2('org/jetbrains/kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar' % (KOTLIN, KOTLIN))
    cp = ':'.join(jars + [stdlib])
    kc = ':'.join(m2(p) for p in [
        'org/jetbrains/kotlin/kotlin-compiler-embeddable/%s/kotlin-compiler-embeddable-%s.jar' % (KOTLIN, KOTLIN),
        'org/jetbrains/kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar' % (KOTLIN, KOTLIN),
        'org/jetbrains/kotlin/kotlin-script-runtime/%s/kotlin-script-runtime-%s.jar' % (KOTLIN, KOTLIN),
        'org/jetbrains/kotlin/kotlin-daemon-embeddable/%s/kotlin-daemon-embeddable-%s.jar' % (KOTLIN, KOTLIN),
        'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
        'org/jetbrains/annotations/13.0/annotations-13.0.jar',
        'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
        'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar'])
    extra = [os.path.join(BASE, 'stubs/java'), os.path.join(BASE, 'target/generated-sources/r')]
    extra_java = [os.path.join(d, f) for r in extra for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
    extra_kt = [os.path.join(d, f) for r in extra for d, _, fs in os.walk(r) for f in fs if f.endswith('.kt')]
    files = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC)
                   for f in fs if f.endswith('.java') or f.endswith('.kt'))
    out = set(p for p in files if re.search(r'\.\d+\.java$', p))
    # the list only shrinks: files in the build now stay in; a listed file that names the same class
    # as one in the build (A.java beside A.kt) stays out
    listed = set(l.strip() for n in ('left-out.txt',) if os.path.exists(os.path.join(BASE, 'build', n))
                 for l in open(os.path.join(BASE, 'build', n)) if l.strip())
    fixed = set(p for p in files if p not in listed)
    out |= {p for p in listed if os.path.splitext(p)[0] in {os.path.splitext(f)[0] for f in fixed}}
    kout, jout = os.path.join(WORK, 'kotlin'), os.path.join(WORK, 'java')
    while True:
        inc = [p for p in files if p not in out]
        kt = [p for p in inc if p.endswith('.kt')]
        jv = [p for p in inc if p.endswith('.java')]
        shutil.rmtree(kout, ignore_errors=True)
        os.makedirs(kout)
        with open(os.path.join(WORK, 'kargs'), 'w') as f:
            f.write('-d\n%s\n-jvm-target\n17\n-no-stdlib\n-no-reflect\n-nowarn\n'
                    '-Xnullability-annotations=@android.annotation:warn\n-Xplugin=%s\n-Xplugin=%s\n-classpath\n%s\n'
                    % (kout, m2('org/jetbrains/kotlin/kotlin-parcelize-compiler/%s/kotlin-parcelize-compiler-%s.jar' % (KOTLIN, KOTLIN)),
                       m2('org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/%s/'
                          'kotlin-serialization-compiler-plugin-embeddable-%s.jar' % (KOTLIN, KOTLIN)), cp))
            f.write('\n'.join([os.path.join(SRC, p) for p in kt + jv] + extra_java + extra_kt) + '\n')
        r = subprocess.run(['java', '-Xmx8g', '-Xss8m', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '@' + os.path.join(WORK, 'kargs')], capture_output=True, text=True, cwd=WORK)
        bad = {os.path.relpath(os.path.join(WORK, m.group(1)), SRC) for m in
               re.finditer(r'^(?:e: )?(?:file://)?([^:\s]+\.kt):\d+:\d+: error', r.stdout + r.stderr, re.M)}
        bad = {b for b in bad if not b.startswith('..')}
        print('kotlin: %d files, %d with errors' % (len(kt), len(bad)), flush=True)
        bad -= fixed
        if r.returncode != 0 and not bad:
            sys.exit((r.stdout + r.stderr)[-3000:])
        if bad:
            out |= bad
            continue
        shutil.rmtree(jout, ignore_errors=True)
        os.makedirs(jout)
        os.makedirs(os.path.join(WORK, 'empty'), exist_ok=True)
        with open(os.path.join(WORK, 'jargs'), 'w') as f:
            f.write('-d\n%s\n-proc:none\n-nowarn\n-Xmaxerrs\n1000000\n-encoding\nUTF-8\n-implicit:none\n'
                    '-sourcepath\n%s\n-cp\n%s\n' % (jout, os.path.join(WORK, 'empty'), cp + ':' + kout))
            f.write('\n'.join([os.path.join(SRC, p) for p in jv] + extra_java) + '\n')
        r = subprocess.run(['javac', '-J-Xmx10g', '-J-Xss8m', '@' + os.path.join(WORK, 'jargs')],
                           capture_output=True, text=True, cwd=WORK)
        bad = {os.path.relpath(m.group(1), SRC) for m in
               re.finditer(r'^(/[^:]+\.java):\d+: error', r.stdout + r.stderr, re.M)}
        bad = {b for b in bad if not b.startswith('..')}
        print('java: %d files, %d with errors' % (len(jv), len(bad)), flush=True)
        bad -= fixed
        if r.returncode != 0 and not bad:
            sys.exit((r.stdout + r.stderr)[-3000:])
        if not bad:
            break
        out |= bad
    with open(os.path.join(BASE, 'build', 'left-out.txt'), 'w') as f:
        f.write('\n'.join(sorted(out)) + '\n')
    print('in the build: %d of %d files' % (len(files) - len(out), len(files)))


if __name__ == '__main__':
    main()
