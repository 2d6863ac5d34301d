// The contract viewer's script: shows each page of the PDF named by the page's ?file= (decoded by
// the given function first), fitted to the window's width. pdf.js (npm's pdfjs-dist, which the
// build unpacks into ../build) reads and renders the pages.
function showPdf(build, decode) {
  var m = /[?&]file=([^&]*)/.exec(location.search);
  var file = decode(decodeURIComponent(m ? m[1] : ""));
  pdfjsLib.GlobalWorkerOptions.workerSrc = build + "pdf.worker.min.js";
  pdfjsLib.getDocument(file).promise.then(function (pdf) {
    var ratio = window.devicePixelRatio || 1;
    for (var n = 1; n <= pdf.numPages; n++) {
      var canvas = document.createElement("canvas");
      document.body.appendChild(canvas);
      pdf.getPage(n).then(function (canvas, page) {
        var viewport = page.getViewport({ scale: ratio * window.innerWidth / page.getViewport({ scale: 1 }).width });
        canvas.width = viewport.width;
        canvas.height = viewport.height;
        page.render({ canvasContext: canvas.getContext("2d"), viewport: viewport });
      }.bind(null, canvas));
    }
  }, function (e) {
    document.body.textContent = "合同加载失败：" + e.message;
  });
}
