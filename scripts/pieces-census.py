#!/usr/bin/env python3
"""Census of the app/di/ActivityInjectors.N.java pieces against the built ActivityInjectors.java (A).
Prints, per piece and member, a class: (a) in A, (b) for an in-build class A lacks, (c) names missing/out classes."""
import os, re, sys, glob, collections
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
out = set(l.strip() for n in ('left-out.txt',) if os.path.exists(os.path.join(ROOT, 'build', n))
          for l in open(os.path.join(ROOT, 'build', n)) if l.strip())
fqn_state = {}   # fqn -> 'in'/'out'
simple = collections.defaultdict(set)
def scan(base, is_src):
    for dp, _, fs in os.walk(base):
        for f in fs:
            if not f.endswith('.java'): continue
            rel = os.path.relpath(os.path.join(dp, f), base)
            fq = rel[:-5].replace('/', '.')
            st = 'out' if (is_src and rel in out) else 'in'
            if fq in fqn_state and fqn_state[fq] == 'in': continue
            fqn_state[fq] = st
            simple[fq.rsplit('.', 1)[-1]].add(fq)
scan(SRC, True)
for b in glob.glob(os.path.join(ROOT, 'stubs/*/java')) + [os.path.join(ROOT, 'stubs/java')]:
    if os.path.isdir(b): scan(b, False)
# nested classes of in-build files count as known
nested = {}
for fq, st in list(fqn_state.items()):
    p = os.path.join(SRC, fq.replace('.', '/') + '.java')
    if not os.path.exists(p): continue
    if '/app/di/ActivityInjectors.' in p and not p.endswith('ActivityInjectors.java'): continue
    try: txt = open(p, encoding='utf-8', errors='replace').read()
    except Exception: continue
    for m in re.finditer(r'\b(?:class|interface|enum)\s+(\w+)', txt):
        n = m.group(1)
        if n != fq.rsplit('.', 1)[-1]:
            nested.setdefault(fq + '.' + n, st)
            simple[n].add(fq + '.' + n)
for k, v in nested.items(): fqn_state.setdefault(k, v)

LIB = ('android.', 'androidx.', 'java.', 'javax.', 'dagger.', 'com.google.', 'kotlin', 'okhttp3', 'retrofit2', 'io.reactivex', 'org.')
def state(name, imports, pkg='app.di'):
    """'in', 'out', 'none' or 'lib' for a (simple or qualified) type name."""
    if name.startswith(LIB): return 'lib'
    cands = []
    if '.' in name:
        head = name.split('.')[0]
        if head in imports: cands.append(imports[head] + name[len(head):])
        cands.append(name)
        cands.append(pkg + '.' + name)
    else:
        if name in imports: cands.append(imports[name])
        cands.append(pkg + '.' + name)
        cands += sorted(simple.get(name, ()))
        if name in imports and imports[name].startswith(LIB): return 'lib'
    sts = [fqn_state[c] for c in cands if c in fqn_state]
    if 'in' in sts: return 'in'
    if sts: return 'out'
    if '.' not in name and name in imports and not imports[name].startswith(('quadalia', 'app.')): return 'lib'
    return 'none'
def resolve(name, imports, pkg='app.di'):
    if '.' in name:
        head = name.split('.')[0]
        if head in imports: return imports[head] + name[len(head):]
        return name
    if name in imports: return imports[name]
    c = sorted(simple.get(name, ()))
    ins = [x for x in c if fqn_state.get(x) == 'in']
    return (ins or c or [pkg + '.' + name])[0]

def parse_imports(txt):
    imp = {}
    for m in re.finditer(r'^import\s+([\w.]+)\s*;', txt, re.M):
        imp[m.group(1).rsplit('.', 1)[-1]] = m.group(1)
    return imp

def blocks(txt, indent):
    """Top-level members at a given indent: (kind, name, start, end, text)."""
    lines = txt.split('\n'); res = []; i = 0
    pre = ' ' * indent
    while i < len(lines):
        l = lines[i]
        if l.startswith(pre) and not l.startswith(pre + ' ') and l.strip() and not l.strip().startswith(('//', '*', '/**', '@', '}')):
            start = i
            # include preceding javadoc/annotations
            j = i - 1
            while j >= 0 and (lines[j].strip().startswith(('*', '/**', '@', '//')) ) and lines[j].startswith(pre): j -= 1
            s = j + 1
            depth = 0; k = i; seen = False
            while k < len(lines):
                depth += lines[k].count('{') - lines[k].count('}')
                if '{' in lines[k]: seen = True
                if (seen and depth <= 0) or (not seen and lines[k].rstrip().endswith(';') and depth == 0): break
                k += 1
            res.append((s, start, k, '\n'.join(lines[start:k + 1])))
            i = k + 1
        else:
            i += 1
    return res

A_path = os.path.join(SRC, 'app/di/ActivityInjectors.java')
A = open(A_path).read(); A_imp = parse_imports(A)
A_classes = set(re.findall(r'\bclass\s+(\w+)', A))
A_fields = set(re.findall(r'^\s+public (?:final )?(?:volatile )?[\w.<>]+ (\w+)\s*[;=]', A, re.M))
A_methods = set(re.findall(r'^\s+(?:@Override\s+)?(?:public|private|protected)[\w\s.<>,\[\]]*?\s(\w+)\s*\(', A, re.M))
A_keys = {}
for m in re.finditer(r"\.put\(([\w.]+)\.class\s*,\s*([^\n]*?)(?=\.put\(|$)", A, re.M):
    A_keys[resolve(m.group(1), A_imp)] = m.group(2)[:90]

TYPE_RE = re.compile(r'\b((?:[a-z_][\w]*\.)+[A-Z]\w*|[A-Z]\w*)\b')
SKIP = set('String Object Override Provider Map Set List Class Integer Boolean Long Void Math System Preconditions ImmutableMap ImmutableSet AndroidInjector DispatchingAndroidInjector Context Application Activity Fragment Gson AppComponentImpl AppComponent T I Builder Factory Nullable SuppressWarnings Deprecated Collections ArrayList HashMap DoubleCheck SingleCheck InstanceFactory SetFactory MapFactory MapProviderFactory DelegateFactory Lazy Named Inject Singleton R'.split())

def missing_types(text, imp):
    bad = {}
    for m in TYPE_RE.finditer(re.sub(r'"[^"\n]*"', '""', re.sub(r'//[^\n]*|/\*.*?\*/', '', text, flags=re.S))):
        n = m.group(1)
        if n in SKIP or n.isupper(): continue
        # qualified names: trim trailing member access (X.Y.method -> handled by regex stopping at Capital)
        st = state(n, imp)
        if st in ('none', 'out'):
            # qualified Inner of a known outer? e.g. Foo.Bar where Foo in
            bad[n] = st
    return bad

# Hand-checked: map keys a piece names under a class name that exists nowhere, and the built class it
# means (the piece binds it to a provider of the built class, which A keys).
RENAMED = {
    'zalvilia.ZalviLiaViewModel': 'zalnorix.activation.vm.ZalviLiaViewModel',
    'consent.ConsentSettingsViewModel': 'quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel',
    'quadalia.myo2.esim.orderactivation.EsimFindAppViewModel': 'quadalia.myo2.esim.orderactivation.ESimFindAppViewModel',
}

FIELD_KEYS = {}
def classify_piece(path):
    txt = open(path).read(); imp = parse_imports(txt)
    rows = []
    FIELD_KEYS.clear()
    for m in re.finditer(r'\.put\(([\w.]+)\.class\s*,\s*(?:this\.)?(\w+)\s*\)', txt):
        FIELD_KEYS[m.group(2)] = m.group(1)
    # nested classes at indent 4 (outside AppComponentImpl), members at indent 8 within AppComponentImpl
    mi = re.search(r'^([ \t]+)public static (?:final )?class', txt, re.M)
    ind = mi.group(1) if mi else '    '
    txt = txt.replace('\t', '    ') if ind.startswith('\t') else txt
    ind = 4 if ind.startswith('\t') else len(ind)
    for s, st, e, body in blocks(txt, ind):
        mc = re.match(r'\s*(?:public |private |protected )?(?:static )?(?:final )?(?:abstract )?class (\w+)', body)
        if not mc: continue
        name = mc.group(1)
        if name == 'AppComponentImpl':
            for s2, st2, e2, b2 in blocks(body, ind * 2):
                rows.append(member(b2, imp, s2 + st + 1, e2 + st + 1, inner=True))
        else:
            rows.append(member(body, imp, s + 1, e + 1, inner=False))
    # map entries anywhere
    for m in re.finditer(r'\.put\(([\w.]+)\.class\s*,', txt):
        line = txt.count('\n', 0, m.start()) + 1
        k = m.group(1); fq = resolve(k, imp); stt = state(k, imp)
        if fq in A_keys: rows.append(('map', k, line, line, 'a', 'A entry: ' + A_keys[fq]))
        elif fq in RENAMED and RENAMED[fq] in A_keys:
            rows.append(('map', k, line, line, 'a', '%s is nowhere; the piece means %s (the class its provider builds), A entry: %s' % (fq, RENAMED[fq], A_keys[RENAMED[fq]])))
        elif stt != 'in': rows.append(('map', k, line, line, 'c', '%s is %s' % (fq, 'out' if stt == 'out' else 'nowhere')))
        else: rows.append(('map', k, line, line, 'b', fq + ' in build, no key in A'))
    return rows

def member(body, imp, s, e, inner):
    mc = re.match(r'\s*(?:public |private |protected )?(?:static )?(?:final )?(?:abstract )?class (\w+)', body)
    if mc:
        name = mc.group(1); kind = 'class'
        # target: constructor 2nd param or createSubcomponent/create param or inject method param
        tgt = None
        m = re.search(r'\b%s\(\s*AppComponentImpl \w+\s*,\s*([\w.]+)\s+\w+\)' % name, body) \
            or re.search(r'create\w*\(\s*([\w.]+)\s+\w+\)', body) \
            or re.search(r'inject\w*\(\s*([\w.]+)\s+\w+\)', body)
        if m and m.group(1) not in ('Object',): tgt = m.group(1)
        bad = missing_types(body, imp)
        if name in A_classes: return (kind, name, s, e, 'a', 'A has class ' + name)
        if tgt:
            fq = resolve(tgt, imp); stt = state(tgt, imp)
            if fq in A_keys: return (kind, name, s, e, 'a', 'A injects %s via %s' % (fq, A_keys[fq]))
            if stt != 'in': return (kind, name, s, e, 'c', 'target %s is %s; names %s' % (fq, 'out' if stt == 'out' else 'nowhere', ', '.join(sorted(bad))[:200]))
            return (kind, name, s, e, 'b', 'target %s in build, no key in A; names missing: %s' % (fq, ', '.join(sorted(bad))[:200]))
        return (kind, name, s, e, 'c' if bad else '?', 'no target; names missing: ' + ', '.join(sorted(bad))[:200])
    mf = re.match(r'\s*(?:public |private |protected )?(?:final )?(?:volatile )?([\w.<>]+) (\w+)\s*[;=]', body)
    if mf and '(' not in body.split('=')[0]:
        name = mf.group(2)
        if name in A_fields: return ('field', name, s, e, 'a', 'A field ' + name)
        bad = missing_types(body, imp)
        key = FIELD_KEYS.get(name)
        if key and not bad:
            fq = resolve(key, imp); stt = state(key, imp)
            if fq in A_keys: return ('field', name, s, e, 'a', 'provider of %s, which A provides: %s' % (fq, A_keys[fq]))
            if stt != 'in': return ('field', name, s, e, 'c', 'provider of %s, which is %s' % (fq, 'out' if stt == 'out' else 'nowhere'))
            return ('field', name, s, e, 'b', 'provider of %s (in build), no key in A' % fq)
        if not bad: return ('field', name, s, e, 'c', 'no counterpart in A, and no map entry of the piece names it (unused)')
        return ('field', name, s, e, 'c' if bad else '?', 'not in A; ' + ', '.join(sorted(bad))[:200])
    mm = re.search(r'(\w+)\s*\(', body.split('{')[0])
    name = mm.group(1) if mm else body[:40]
    bad = missing_types(body, imp)
    if name in A_methods: return ('method', name, s, e, 'a', 'A method ' + name)
    if not bad: return ('method', name, s, e, 'c', 'no method of that name in A; names no missing class (a helper of the piece\'s own providers)')
    return ('method', name, s, e, 'c', 'not in A; names missing: ' + ', '.join(sorted(bad))[:200])

# Hand-checked verdicts for in-build targets that A has no key for (see build/pieces-census.md).
DRAWER_ONLY = {'quadalia.myo2.billing.evn_settings.EVNPolicyActivity', 'quadalia.myo2.netspeed.NetActivity'}
NOT_ATTACHED = {
    'quadalia.myo2.banner.more_o2.BannerMo2Fragment': 'no running screen hosts a banner fragment',
    'quadalia.myo2.contract.tariff.TariffOfferFragment': 'attached only by CurrentTariffSummaryFragment (in the ContractActivity layout)',
    'app.tariff2.TariffSectionFragment': 'attached only by CurrentTariffSummaryFragment (in the ContractActivity layout)',
    'quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment': 'nothing in the build attaches it',
    'app.valrerel.CancellationOverviewFragment': 'nothing in the build attaches it',
}
_users = None
def users_of(fq):
    """In-build files (not app/di) naming fq's class literal: who would ask for it."""
    global _users
    if _users is None:
        _users = {}
        for dp, _, fs in os.walk(SRC):
            for f in fs:
                if not f.endswith('.java'): continue
                rel = os.path.relpath(os.path.join(dp, f), SRC)
                if rel in out or rel.startswith('app/di/'): continue
                _users[rel[:-5].replace('/', '.')] = open(os.path.join(dp, f), errors='replace').read()
    sn = fq.rsplit('.', 1)[-1]
    return [u for u, t in _users.items() if u != fq and re.search(r'\b%s\.class\b' % sn, t)
            and (fq in t or u.rsplit('.', 1)[0] == fq.rsplit('.', 1)[0])]

def verdict(r):
    kind, name, s, e, cl, why = r
    if cl not in ('b', '?'): return r
    m = re.search(r'(?:target |provider of )?([\w.]+) (?:in build|\(in build\))', why)
    fq = m.group(1) if m else ''
    if fq in DRAWER_ONLY:
        return (kind, name, s, e, 'a', why.split(';')[0] + '; its only members are the drawer fields, which A sets in injectBaseNavActivity (BaseNavActivity.onCreate calls AppComponent.inject)')
    if fq.endswith('ActivityInjectors.Marker') or (cl == '?' and kind == 'class'):
        hits = [(len(k.rsplit('.', 1)[-1]), k, v) for k, v in A_keys.items()
                if name.startswith(k.rsplit('.', 1)[-1]) or name.startswith(k.rsplit('.', 1)[-1].replace('Activity', '') + 'Injector')
                or name.startswith(k.rsplit('.', 1)[-1].replace('Activity', '') + 'Subcomponent')]
        if hits:
            _, key, val = max(hits)
            return (kind, name, s, e, 'a', 'factory of the %s injector; A entry: %s' % (key, val))
        if name.startswith('EVNPolicyActivity'):
            return (kind, name, s, e, 'a', 'factory of the EVNPolicyActivity injector; drawer fields only, set by A.injectBaseNavActivity')
    if fq == 'app.home.AbstractNavActivity':
        return (kind, name, s, e, 'a', 'injector keyed on an abstract base class (its provider field is built nowhere); the dispatching injector looks up the concrete activity\'s class, so nothing asks for this key: nothing to move')
    if fq == 'app.resources.BaseActivity':
        return (kind, name, s, e, 'a', 'no-op injector keyed on a base class; the dispatching injector looks up exact classes and A\'s ActivityLifecycleHandler lets unbound activities start: nothing to move')
    if fq in NOT_ATTACHED:
        return (kind, name, s, e, 'b-wait', why.split(';')[0] + '; ' + NOT_ATTACHED[fq])
    if fq:
        us = users_of(fq)
        keyed = [u for u in us if u in A_keys]
        if not keyed:
            return (kind, name, s, e, 'b-wait', why + '; asked for only by ' + (', '.join(us) or 'nothing') + ', which no running screen injects (no key in A)')
        if all(u in NOT_ATTACHED for u in keyed):
            return (kind, name, s, e, 'b-wait', why + '; asked for only by ' + ', '.join(keyed) + ' (keyed in A; ' + '; '.join(NOT_ATTACHED[u] for u in keyed) + ')')
    return r

if __name__ == '__main__':
    pieces = sorted(glob.glob(os.path.join(SRC, 'app/di/ActivityInjectors.*.java')), key=lambda p: int(p.split('.')[-2]))
    for p in pieces:
        rows = [verdict(r) for r in classify_piece(p)]
        print('##', os.path.basename(p), len(rows), 'members', collections.Counter(r[4] for r in rows))
        for r in rows:
            print('  %s %-6s %-45s L%d-%d  %s' % (r[4], r[0], r[1], r[2], r[3], r[5]))
